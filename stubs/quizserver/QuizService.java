/*
 * Part of the stand-in for the quiz API server (see QuizServer): accounts and sessions, the question
 * bank and each user's answers, practices, wrong book, favourites, friends and messages, kept in
 * memory and seeded from the data file. call() answers one /tiku/ endpoint in the envelope that the
 * app's ApiResponseParser reads.
 */
package quizserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class QuizService {

    private static final String NOTICE_URL = "http://api.quiz.example/tiku/notice/";
    private static final int PRACTICE_SIZE = 10;
    private static final int MAX_LEVEL = 6;
    private static final int RANK_SIZE = 50;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /** Endpoints that need no session; every other one needs a live session_id. */
    private static final Set<String> OPEN = new HashSet<String>(Arrays.asList("user/tiku_login",
            "user/tiku_register", "user/thirdLogin", "user/addUserName", "user/record_package_user_amount",
            "user/package_user_amount"));
    private static final Set<String> MEMBER = new HashSet<String>(Arrays.asList("user/setRegionCatalog",
            "question/setQuestionRange", "subject/getUserSubjectIndex", "question/getQuestionListByKid",
            "question/getQuestionListBysubjectId", "user/commitPractice", "question/give_up",
            "question/questionCollect", "question/questionUnCollect", "question/questionAnalysis",
            "question/questionHistory", "question/feedback", "user/getPracticeIndex", "user/userBookListData",
            "user/userPracticeList", "user/answerCard", "user/getUserInfo", "user/changePet", "user/addComrade",
            "user/deleteComrade", "user/searchComrade", "user/rankComrade", "user/getTopstudentList",
            "user/getMessageList", "user/changeMessageStatus"));

    private final Map<String, Subject> subjects = new LinkedHashMap<String, Subject>();
    private final Map<String, Point> points = new HashMap<String, Point>();
    private final Map<String, Question> questions = new LinkedHashMap<String, Question>();
    private final Map<String, String> catalogNames = new HashMap<String, String>();
    private final Map<Integer, Integer> petUnlockLevels = new HashMap<Integer, Integer>();
    private final List<Notice> notices = new ArrayList<Notice>();
    private final JSONObject apps;

    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private final Map<String, User> sessions = new HashMap<String, User>();
    /** "third_code:third_uid" to user id. */
    private final Map<String, Integer> bindings = new HashMap<String, Integer>();
    /** oauth_id to {third_code, third_uid, name} of a third-party identity not yet bound. */
    private final Map<String, String[]> pendingBindings = new HashMap<String, String[]>();
    /** question id to {answers, right answers} over all users. */
    private final Map<String, int[]> answerStats = new HashMap<String, int[]>();
    private final List<JSONObject> feedbacks = new ArrayList<JSONObject>();
    /** {first launches, launches} reported by record_package_user_amount. */
    private final int[] launches = new int[2];
    private int nextUserId = 1;
    private int nextPracticeId = 1;
    private int nextMessageId = 1;

    QuizService(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        JSONArray a = data.getJSONArray("region_catalogs");
        for (int i = 0; i < a.length(); i++) {
            catalogNames.put(a.getJSONObject(i).getString("region_catalog_id"), a.getJSONObject(i).getString("name"));
        }
        a = data.getJSONArray("subjects");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Subject s = new Subject(o.getString("subject_id"), o.getString("name"), o.getInt("full_score"));
            JSONArray tops = o.getJSONArray("knowledge");
            for (int k = 0; k < tops.length(); k++) {
                s.tops.add(readPoint(tops.getJSONObject(k), null));
            }
            subjects.put(s.id, s);
        }
        a = data.getJSONArray("questions");
        for (int i = 0; i < a.length(); i++) {
            Question q = readQuestion(a.getJSONObject(i), null);
            q.point.questions.add(q);
        }
        a = data.getJSONArray("articles");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Article article = new Article(o.getString("article_id"), points.get(o.getString("kId")),
                    o.getInt("category"), o.getString("title"), o.getString("content"));
            JSONArray qa = o.getJSONArray("questions");
            for (int k = 0; k < qa.length(); k++) {
                article.questions.add(readQuestion(qa.getJSONObject(k), article));
            }
            article.point.articles.add(article);
        }
        a = data.getJSONArray("pets");
        for (int i = 0; i < a.length(); i++) {
            petUnlockLevels.put(a.getJSONObject(i).getInt("pet_id"), a.getJSONObject(i).getInt("unlock_level"));
        }
        a = data.getJSONArray("notices");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Notice n = new Notice(o.getInt("message_id"), o.getLong("time"), o.getString("content"));
            notices.add(n);
            nextMessageId = Math.max(nextMessageId, n.id + 1);
        }
        a = data.getJSONArray("users");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            User u = new User(o.getInt("user_id"), o.getString("email"), o.getString("nick_name"));
            u.password = o.optString("password", null);
            u.experience = o.getInt("experience");
            u.petId = o.getInt("pet_id");
            u.petStatus = o.getInt("pet_status");
            u.range = o.getString("range");
            u.region = o.getString("region_catalog_id");
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        long now = now();
        for (int i = 0; i < a.length(); i++) {
            JSONArray follows = a.getJSONObject(i).getJSONArray("follows");
            for (int k = 0; k < follows.length(); k++) {
                follow(users.get(a.getJSONObject(i).getInt("user_id")), users.get(follows.getInt(k)), now);
            }
        }
        apps = data.getJSONObject("apps");
    }

    private Point readPoint(JSONObject o, Point parent) throws JSONException {
        Point p = new Point(o.getString("kId"), o.getString("name"), parent);
        points.put(p.id, p);
        JSONArray children = o.optJSONArray("sub_knowledge");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                p.children.add(readPoint(children.getJSONObject(i), p));
            }
        }
        return p;
    }

    private Question readQuestion(JSONObject o, Article article) throws JSONException {
        Question q = new Question();
        q.id = o.getString("question_id");
        q.subjectId = o.getString("subject_id");
        q.point = points.get(o.getString("kId"));
        q.category = o.getInt("category");
        q.multi = o.getInt("multi_answer");
        q.tag = o.getString("tag");
        q.text = o.getString("question");
        JSONArray options = o.getJSONArray("option");
        for (int i = 0; i < options.length(); i++) {
            q.options.add(options.getString(i));
        }
        q.answer = o.getString("answer");
        q.resolve = o.getString("resolve");
        q.article = article;
        questions.put(q.id, q);
        return q;
    }

    // ---------------------------------------------------------------------------------------------
    // dispatch

    /** Answers one endpoint ("user/tiku_login" etc.), or returns null for an unknown one. */
    synchronized JSONObject call(String action, Map<String, String> p) throws JSONException {
        if (!OPEN.contains(action) && !MEMBER.contains(action)) {
            return null;
        }
        try {
            Object data;
            if (OPEN.contains(action)) {
                data = open(action, p);
            } else {
                User u = sessions.get(p.get("session_id"));
                if (u == null) {
                    throw new Refusal("10033", "已经有同样的账号在另一台手机登录，请退出重试!");
                }
                data = member(action, p, u);
            }
            return new JSONObject().put("response_status", "ok").put("response_data", data);
        } catch (Refusal e) {
            return new JSONObject().put("response_status", "error").put("response_error_code", e.code)
                    .put("response_error_message", e.getMessage());
        }
    }

    private Object open(String action, Map<String, String> p) throws JSONException {
        if (action.equals("user/tiku_login")) {
            return login(p);
        } else if (action.equals("user/tiku_register")) {
            return register(p);
        } else if (action.equals("user/thirdLogin")) {
            return thirdLogin(p);
        } else if (action.equals("user/addUserName")) {
            return addUserName(p);
        } else if (action.equals("user/package_user_amount")) {
            // Not called by the app: the install statistics that record_package_user_amount keeps, read-only.
            return new JSONObject().put("first", launches[0]).put("later", launches[1]);
        } else {
            launches["1".equals(p.get("package_1")) ? 0 : 1]++;
            return done();
        }
    }

    private Object member(String action, Map<String, String> p, User u) throws JSONException {
        if (action.equals("user/setRegionCatalog")) {
            u.region = text(p.get("region_catalog_id"));
            return done().put("region_catalog_id", u.region);
        } else if (action.equals("question/setQuestionRange")) {
            u.range = text(p.get("range"));
            return done();
        } else if (action.equals("subject/getUserSubjectIndex")) {
            return subjectIndex(u, subjects.get(p.get("subject_id")));
        } else if (action.equals("question/getQuestionListByKid")) {
            return questionsByPoint(u, p.get("knowledge_id"));
        } else if (action.equals("question/getQuestionListBysubjectId")) {
            List<Question> pool = new ArrayList<Question>();
            Subject s = subjects.get(p.get("subject_id"));
            if (s != null) {
                for (Point top : s.tops) {
                    top.collect(pool, new ArrayList<Article>());
                }
            }
            return practiceSet(u, pool);
        } else if (action.equals("user/commitPractice")) {
            return commitPractice(u, p);
        } else if (action.equals("question/give_up")) {
            long now = now();
            for (Graded g : grade(p)) {
                record(u, g, now);
            }
            return done();
        } else if (action.equals("question/questionCollect")) {
            Question q = question(p.get("question_id"));
            if (!u.favourites.containsKey(q.id)) {
                u.favourites.put(q.id, now());
            }
            return done();
        } else if (action.equals("question/questionUnCollect")) {
            u.favourites.remove(question(p.get("question_id")).id);
            return done();
        } else if (action.equals("question/questionAnalysis")) {
            JSONArray resolves = new JSONArray();
            for (Question q : questionList(p.get("question_ids"))) {
                resolves.put(resolve(u, q));
            }
            return resolves;
        } else if (action.equals("question/questionHistory")) {
            JSONArray history = new JSONArray();
            for (Question q : questionList(p.get("question_ids"))) {
                history.put(historyEntry(u, q));
            }
            return history;
        } else if (action.equals("question/feedback")) {
            if (text(p.get("content")).trim().isEmpty()) {
                throw new Refusal("10003", "请填写反馈内容");
            }
            feedbacks.add(new JSONObject().put("user_id", u.id).put("subject_id", text(p.get("subject_id")))
                    .put("question_id", text(p.get("question_id"))).put("article_id", text(p.get("article_id")))
                    .put("phone", text(p.get("phone"))).put("content", p.get("content")).put("time", now()));
            return done();
        } else if (action.equals("user/getPracticeIndex")) {
            return practiceIndex(u, text(p.get("subject_id")));
        } else if (action.equals("user/userBookListData")) {
            return bookDays(u, p);
        } else if (action.equals("user/userPracticeList")) {
            return practiceList(u, p);
        } else if (action.equals("user/answerCard")) {
            return answerCard(u, p);
        } else if (action.equals("user/getUserInfo")) {
            String id = text(p.get("user_id"));
            return userInfo(u, id.isEmpty() || id.equals("0") ? u : user(id));
        } else if (action.equals("user/changePet")) {
            return changePet(u, p.get("pet_id"));
        } else if (action.equals("user/addComrade")) {
            User target = user(p.get("user_id"));
            if (target == u) {
                throw new Refusal("10005", "不能关注自己");
            }
            follow(u, target, now());
            return done();
        } else if (action.equals("user/deleteComrade")) {
            u.follows.remove(user(p.get("user_id")).id);
            return done();
        } else if (action.equals("user/searchComrade")) {
            return search(u, text(p.get("query")).trim());
        } else if (action.equals("user/rankComrade")) {
            return rank(u, p.get("type"));
        } else if (action.equals("user/getTopstudentList")) {
            return topStudents(u, p);
        } else if (action.equals("user/getMessageList")) {
            return messages(u);
        } else {
            return readMessage(u, p.get("message_id"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // accounts and sessions

    private JSONObject login(Map<String, String> p) throws JSONException {
        User u = byEmail(p.get("username"));
        if (u == null) {
            throw new Refusal("10004", "该用户不存在");
        }
        if (u.password == null || !u.password.equals(p.get("password"))) {
            throw new Refusal("10001", "用户名或密码错误");
        }
        return signIn(u);
    }

    private JSONObject register(Map<String, String> p) throws JSONException {
        String email = text(p.get("username")).trim();
        if (email.isEmpty() || text(p.get("password")).isEmpty()) {
            throw new Refusal("10003", "请填写邮箱和密码");
        }
        if (byEmail(email) != null) {
            throw new Refusal("10002", "该邮箱已注册");
        }
        String name = text(p.get("name")).trim();
        User u = newUser(email, name.isEmpty() ? email : name);
        u.password = p.get("password");
        return signIn(u);
    }

    private JSONObject thirdLogin(Map<String, String> p) throws JSONException {
        String code = text(p.get("third_code"));
        String uid = text(p.get("third_uid"));
        if (uid.isEmpty()) {
            throw new Refusal("10003", "第三方账号信息不完整");
        }
        Integer userId = bindings.get(code + ":" + uid);
        if (userId != null) {
            return signIn(users.get(userId)).put("done", 1);
        }
        String oauthId = UUID.randomUUID().toString().replace("-", "");
        pendingBindings.put(oauthId, new String[] { code, uid, text(p.get("name")).trim() });
        return new JSONObject().put("done", 0).put("oauth_id", oauthId);
    }

    private JSONObject addUserName(Map<String, String> p) throws JSONException {
        String[] identity = pendingBindings.get(p.get("oauth_id"));
        if (identity == null) {
            throw new Refusal("10004", "授权已失效，请重新登录");
        }
        String email = text(p.get("username")).trim();
        if (email.isEmpty()) {
            throw new Refusal("10003", "请填写邮箱");
        }
        if (byEmail(email) != null) {
            throw new Refusal("10002", "该邮箱已注册");
        }
        String name = text(p.get("name")).trim();
        if (name.isEmpty()) {
            name = identity[2].isEmpty() ? email : identity[2];
        }
        User u = newUser(email, name);
        bindings.put(identity[0] + ":" + identity[1], u.id);
        pendingBindings.remove(p.get("oauth_id"));
        return signIn(u);
    }

    private User newUser(String email, String nick) {
        User u = new User(nextUserId++, email, nick);
        u.petId = 1;
        u.petStatus = 1;
        u.range = "";
        u.region = "";
        users.put(u.id, u);
        return u;
    }

    /** Opens a new session for the user; the previous one, if any, goes stale. */
    private JSONObject signIn(User u) throws JSONException {
        if (u.session != null) {
            sessions.remove(u.session);
        }
        u.session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(u.session, u);
        return new JSONObject().put("session_id", u.session).put("user_info", new JSONObject()
                .put("user_id", u.id).put("email", u.email).put("nick_name", u.nick)
                .put("experience", u.experience).put("pet_id", u.petId).put("pet_status", u.petStatus)
                .put("range", u.range).put("region_catalog_id", u.region));
    }

    private User byEmail(String email) {
        String e = text(email).trim();
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(e)) {
                return u;
            }
        }
        return null;
    }

    private User user(String id) {
        User u = users.get(number(id, -1));
        if (u == null) {
            throw new Refusal("10004", "该用户不存在");
        }
        return u;
    }

    // ---------------------------------------------------------------------------------------------
    // knowledge points and practice sets

    private JSONObject subjectIndex(User u, Subject s) throws JSONException {
        JSONArray tree = new JSONArray();
        if (s != null) {
            for (Point top : s.tops) {
                tree.put(node(u, top, "0"));
            }
        }
        JSONObject info = new JSONObject().put("experience", u.experience)
                .put("forecast_score", s == null ? 0 : forecast(u, s)).put("beat", s == null ? 0 : beat(u, s))
                .put("pet_id", u.petId).put("pet_status", u.petStatus);
        return new JSONObject().put("user_info", info).put("knowledge_info", tree);
    }

    private JSONObject node(User u, Point k, String parentId) throws JSONException {
        JSONObject o = new JSONObject().put("kId", k.id).put("name", k.name).put("parentId", parentId)
                .put("questionNums", answered(u, k.all())).put("finish_rate", mastery(u, k.all()));
        if (!k.children.isEmpty()) {
            JSONArray children = new JSONArray();
            for (Point c : k.children) {
                children.put(node(u, c, k.id));
            }
            o.put("sub_knowledge", children);
        }
        return o;
    }

    private JSONObject questionsByPoint(User u, String kId) throws JSONException {
        Point k = points.get(kId);
        if (k == null) {
            throw new Refusal("10004", "知识点不存在");
        }
        List<Question> pool = new ArrayList<Question>();
        List<Article> articles = new ArrayList<Article>();
        k.collect(pool, articles);
        if (articles.isEmpty()) {
            return practiceSet(u, pool);
        }
        // a material point: one article, the first in range with a question not done yet
        Set<Integer> range = range(u);
        Article chosen = null;
        Article first = null;
        for (Article a : articles) {
            if (range != null && !range.contains(a.category)) {
                continue;
            }
            if (first == null) {
                first = a;
            }
            if (chosen == null && answered(u, a.questions) < a.questions.size()) {
                chosen = a;
            }
        }
        JSONArray detail = new JSONArray();
        Article served = chosen != null ? chosen : first;
        if (served != null) {
            JSONArray list = new JSONArray();
            for (Question q : served.questions) {
                list.put(entry(u, q));
            }
            detail.put(new JSONObject().put("is_article", 1).put("article_id", served.id)
                    .put("title", served.title).put("content", served.content).put("question_info", list));
        }
        return new JSONObject().put("finish_all", chosen == null && first != null ? 1 : 0)
                .put("question_detail", detail);
    }

    /** Up to PRACTICE_SIZE questions in the user's range, those not done yet first. */
    private JSONObject practiceSet(User u, List<Question> pool) throws JSONException {
        Set<Integer> range = range(u);
        List<Question> fresh = new ArrayList<Question>();
        List<Question> done = new ArrayList<Question>();
        for (Question q : pool) {
            if (range == null || range.contains(q.category)) {
                (u.answers.containsKey(q.id) ? done : fresh).add(q);
            }
        }
        boolean finishedAll = fresh.isEmpty() && !done.isEmpty();
        List<Question> chosen = finishedAll ? done : fresh;
        JSONArray detail = new JSONArray();
        for (int i = 0; i < chosen.size() && i < PRACTICE_SIZE; i++) {
            detail.put(entry(u, chosen.get(i)));
        }
        return new JSONObject().put("finish_all", finishedAll ? 1 : 0).put("question_detail", detail);
    }

    /** The user's question categories, or null when the range is not set. */
    private static Set<Integer> range(User u) {
        Set<Integer> range = new HashSet<Integer>();
        for (String c : u.range.split(",")) {
            int category = number(c, 0);
            if (category > 0) {
                range.add(category);
            }
        }
        return range.isEmpty() ? null : range;
    }

    // ---------------------------------------------------------------------------------------------
    // answers

    private JSONObject commitPractice(User u, Map<String, String> p) throws JSONException {
        long now = now();
        List<Graded> graded = grade(p);
        Set<Point> touched = new LinkedHashSet<Point>();
        for (Graded g : graded) {
            for (Point k = g.question.point; k != null; k = k.parent) {
                touched.add(k);
            }
        }
        Map<Point, Integer> before = new HashMap<Point, Integer>();
        for (Point k : touched) {
            before.put(k, level(u, k));
        }
        Practice practice = new Practice();
        practice.id = nextPracticeId++;
        practice.subjectId = text(p.get("subject_id"));
        practice.topic = text(p.get("practice_name"));
        practice.time = now;
        practice.passed = "1".equals(p.get("is_pass")) ? 1 : 0;
        for (Graded g : graded) {
            record(u, g, now);
            practice.questionIds.add(g.question.id);
            practice.rights.add(g.right);
            if (!g.right) {
                practice.errors++;
            }
        }
        practice.total = number(p.get("question_num"), graded.size());
        u.practices.add(practice);
        for (Map.Entry<String, String> c : pairs(p.get("collect"), ",").entrySet()) {
            if ("1".equals(c.getValue()) && questions.containsKey(c.getKey())
                    && !u.favourites.containsKey(c.getKey())) {
                u.favourites.put(c.getKey(), now);
            } else if ("0".equals(c.getValue())) {
                u.favourites.remove(c.getKey());
            }
        }
        try {
            u.experience += Math.max(0, (int) Double.parseDouble(text(p.get("experience"))));
        } catch (NumberFormatException e) {
            // no experience sent: nothing is added
        }
        JSONArray improve = new JSONArray();
        for (Point k : touched) {
            int level = level(u, k);
            if (level > before.get(k)) {
                improve.put(new JSONObject().put("knowledge_id", k.id).put("name", k.name).put("level", level));
            }
        }
        return new JSONObject().put("experience", u.experience).put("improve", improve);
    }

    /**
     * Grades the answers of right_detail ("qid:1,qid:0") and user_answer ("qid:A;qid:A,C;qid:Z",
     * Z = given up) against the bank, in set order. A question without an answer counts as wrong.
     */
    private List<Graded> grade(Map<String, String> p) {
        Map<String, String> answers = pairs(p.get("user_answer"), ";");
        Set<String> ids = new LinkedHashSet<String>(pairs(p.get("right_detail"), ",").keySet());
        ids.addAll(answers.keySet());
        List<Graded> graded = new ArrayList<Graded>();
        for (String id : ids) {
            Question q = questions.get(id);
            if (q == null) {
                continue;
            }
            String given = answers.get(id);
            Graded g = new Graded();
            g.question = q;
            g.selected = given == null || given.trim().equalsIgnoreCase("Z") ? "" : letters(given);
            g.right = g.selected.equals(q.answer);
            graded.add(g);
        }
        return graded;
    }

    /** The user's latest answer; a wrong one goes into the wrong book, a right one leaves it. */
    private void record(User u, Graded g, long now) {
        String id = g.question.id;
        u.answers.remove(id);
        u.answers.put(id, new Answer(g.selected, g.right));
        int[] stats = answerStats.get(id);
        if (stats == null) {
            stats = new int[2];
            answerStats.put(id, stats);
        }
        stats[0]++;
        u.wrongBook.remove(id);
        if (g.right) {
            stats[1]++;
        } else {
            u.wrongBook.put(id, now);
        }
    }

    private static String letters(String answer) {
        List<String> keys = new ArrayList<String>();
        for (String key : answer.split(",")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim().toUpperCase());
            }
        }
        Collections.sort(keys);
        return String.join(",", keys);
    }

    /** "k:v" items split by the separator, in order. */
    private static Map<String, String> pairs(String s, String separator) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String item : text(s).split(separator)) {
            int colon = item.indexOf(':');
            if (colon > 0) {
                map.put(item.substring(0, colon).trim(), item.substring(colon + 1));
            }
        }
        return map;
    }

    private List<Question> questionList(String ids) {
        List<Question> list = new ArrayList<Question>();
        for (String id : text(ids).split(",")) {
            Question q = questions.get(id.trim());
            if (q != null) {
                list.add(q);
            }
        }
        if (list.isEmpty()) {
            throw new Refusal("10004", "题目不存在");
        }
        return list;
    }

    private Question question(String id) {
        Question q = questions.get(text(id).trim());
        if (q == null) {
            throw new Refusal("10004", "题目不存在");
        }
        return q;
    }

    private JSONObject entry(User u, Question q) throws JSONException {
        JSONArray options = new JSONArray();
        for (String o : q.options) {
            options.put(new JSONObject().put("key", o));
        }
        return new JSONObject().put("question_id", q.id).put("subject_id", q.subjectId)
                .put("multi_answer", q.multi).put("question", q.text).put("option", options)
                .put("answer", q.answer).put("tag", q.tag).put("is_collect", u.favourites.containsKey(q.id) ? 1 : 0)
                .put("is_article", 0);
    }

    private JSONObject historyEntry(User u, Question q) throws JSONException {
        JSONObject o = entry(u, q).put("resolve_info", resolve(u, q));
        if (q.article != null) {
            o.put("is_article", 1).put("article_info", new JSONObject().put("article_id", q.article.id)
                    .put("title", q.article.title).put("content", q.article.content));
        }
        return o;
    }

    private JSONObject resolve(User u, Question q) throws JSONException {
        Answer a = u.answers.get(q.id);
        int[] stats = answerStats.get(q.id);
        String statistics = stats == null ? "本题暂无作答记录"
                : "全站共作答" + stats[0] + "次，正确率" + (stats[1] * 100 / stats[0]) + "%";
        return new JSONObject().put("selected", a == null ? "" : a.selected)
                .put("question_id", Integer.parseInt(q.id)).put("resolve", q.resolve)
                .put("statistics", statistics).put("relative_knowledge", q.point.name);
    }

    // ---------------------------------------------------------------------------------------------
    // progress and statistics

    private static int answered(User u, List<Question> list) {
        int n = 0;
        for (Question q : list) {
            if (u.answers.containsKey(q.id)) {
                n++;
            }
        }
        return n;
    }

    /** Share of the questions whose latest answer is right, 0..1. */
    private static double mastery(User u, List<Question> list) {
        int right = 0;
        for (Question q : list) {
            Answer a = u.answers.get(q.id);
            if (a != null && a.right) {
                right++;
            }
        }
        return list.isEmpty() ? 0 : (double) right / list.size();
    }

    /** 0 before any answer, then 1..6 with the point's mastery. */
    private static int level(User u, Point k) {
        List<Question> all = k.all();
        if (answered(u, all) == 0) {
            return 0;
        }
        return Math.min(MAX_LEVEL, 1 + (int) (mastery(u, all) * (MAX_LEVEL - 1)));
    }

    private static int forecast(User u, Subject s) {
        return (int) Math.round(s.fullScore * mastery(u, s.all()));
    }

    /** Share of the other users whose forecast in the subject is below this user's. */
    private double beat(User u, Subject s) {
        int mine = forecast(u, s);
        int below = 0;
        for (User other : users.values()) {
            if (other != u && forecast(other, s) < mine) {
                below++;
            }
        }
        return users.size() > 1 ? (double) below / (users.size() - 1) : 0;
    }

    private JSONObject practiceIndex(User u, String subjectId) throws JSONException {
        int total = 0;
        int right = 0;
        for (Map.Entry<String, Answer> a : u.answers.entrySet()) {
            if (questions.get(a.getKey()).subjectId.equals(subjectId)) {
                total++;
                right += a.getValue().right ? 1 : 0;
            }
        }
        int practices = 0;
        for (Practice pr : u.practices) {
            practices += pr.subjectId.equals(subjectId) ? 1 : 0;
        }
        return new JSONObject().put("total_question", total).put("correct_rate", total == 0 ? 0 : (double) right / total)
                .put("error_count", inSubject(u.wrongBook, subjectId).size())
                .put("collect_count", inSubject(u.favourites, subjectId).size()).put("practice_count", practices);
    }

    private Map<String, Long> inSubject(Map<String, Long> book, String subjectId) {
        Map<String, Long> map = new LinkedHashMap<String, Long>();
        for (Map.Entry<String, Long> e : book.entrySet()) {
            if (questions.get(e.getKey()).subjectId.equals(subjectId)) {
                map.put(e.getKey(), e.getValue());
            }
        }
        return map;
    }

    /** Wrong-book or favourite counts per day (00:00 Asia/Shanghai, unix seconds), newest first. */
    private JSONArray bookDays(User u, Map<String, String> p) throws JSONException {
        Map<String, Long> book = "favorite".equals(p.get("bookType")) ? u.favourites : u.wrongBook;
        TreeMap<Long, Integer> days = new TreeMap<Long, Integer>(Collections.<Long>reverseOrder());
        for (long time : inSubject(book, text(p.get("subject_id"))).values()) {
            long day = dayStart(time);
            days.put(day, days.containsKey(day) ? days.get(day) + 1 : 1);
        }
        JSONArray list = new JSONArray();
        int skip = number(p.get("offset"), 0);
        int rows = number(p.get("num"), Integer.MAX_VALUE);
        for (Map.Entry<Long, Integer> d : days.entrySet()) {
            if (skip-- > 0) {
                continue;
            }
            if (list.length() >= rows) {
                break;
            }
            list.put(new JSONObject().put("day", d.getKey()).put("count", d.getValue()));
        }
        return list;
    }

    private JSONArray practiceList(User u, Map<String, String> p) throws JSONException {
        JSONArray list = new JSONArray();
        int skip = number(p.get("offset"), 0);
        int rows = number(p.get("num"), Integer.MAX_VALUE);
        String subjectId = text(p.get("subject_id"));
        for (int i = u.practices.size() - 1; i >= 0 && list.length() < rows; i--) {
            Practice pr = u.practices.get(i);
            if (!pr.subjectId.equals(subjectId) || skip-- > 0) {
                continue;
            }
            list.put(new JSONObject().put("practice_id", String.valueOf(pr.id)).put("topic", pr.topic)
                    .put("total_count", pr.total).put("error_count", pr.errors).put("is_pass", pr.passed)
                    .put("time", pr.time));
        }
        return list;
    }

    /** type 1: wrong book of one day, 2: favourites of one day, 3: one practice. */
    private JSONArray answerCard(User u, Map<String, String> p) throws JSONException {
        String type = text(p.get("type"));
        String subjectId = text(p.get("subject_id"));
        JSONArray card = new JSONArray();
        if (type.equals("3")) {
            for (Practice pr : u.practices) {
                if (String.valueOf(pr.id).equals(p.get("practice_id"))) {
                    for (int i = 0; i < pr.questionIds.size(); i++) {
                        card.put(cardEntry(questions.get(pr.questionIds.get(i)), pr.rights.get(i)));
                    }
                    return card;
                }
            }
            throw new Refusal("10004", "练习记录不存在");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("10003", "参数错误");
        }
        long from = number(p.get("time"), 0L);
        List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>(
                inSubject(type.equals("1") ? u.wrongBook : u.favourites, subjectId).entrySet());
        entries.sort(Map.Entry.comparingByValue());
        for (Map.Entry<String, Long> e : entries) {
            if (e.getValue() >= from && e.getValue() < from + 86400) {
                Answer a = u.answers.get(e.getKey());
                card.put(cardEntry(questions.get(e.getKey()), type.equals("2") && a != null && a.right));
            }
        }
        return card;
    }

    private static JSONObject cardEntry(Question q, boolean right) throws JSONException {
        return new JSONObject().put("qid", Integer.parseInt(q.id)).put("right", right ? 1 : 0)
                .put("has_article", q.article == null ? 0 : 1);
    }

    private JSONObject userInfo(User viewer, User u) throws JSONException {
        int right = 0;
        for (Answer a : u.answers.values()) {
            right += a.right ? 1 : 0;
        }
        List<User> group = new ArrayList<User>();
        group.add(u);
        for (int id : u.follows) {
            group.add(users.get(id));
        }
        sortByExperience(group);
        JSONObject info = new JSONObject().put("user_id", u.id).put("nick_name", u.nick)
                .put("experience", u.experience).put("finish", u.answers.size())
                .put("right_rate", u.answers.isEmpty() ? 0 : (double) right / u.answers.size())
                .put("total_use", u.practices.size()).put("pet_id", u.petId).put("pet_status", u.petStatus)
                .put("rank", group.indexOf(u) + 1).put("total_friend", group.size())
                .put("is_follow", viewer.follows.contains(u.id) ? 1 : 0);
        JSONArray progress = new JSONArray();
        for (Subject s : subjects.values()) {
            List<Question> all = s.all();
            if (answered(u, all) > 0) {
                progress.put(new JSONObject().put("knowledge_id", s.id).put("name", s.name)
                        .put("level", (int) Math.round(MAX_LEVEL * mastery(u, all))).put("max_level", MAX_LEVEL)
                        .put("subjectId", s.id).put("subject_name", s.name));
            }
        }
        return new JSONObject().put("user_info", info).put("knowledge_info", progress);
    }

    // ---------------------------------------------------------------------------------------------
    // pets, friends, messages

    /** Level n needs (n-1)^2 + 4(n-1) experience, as the app's LevelUtil counts. */
    private static int userLevel(int experience) {
        int n = 1;
        while (experience >= n * n + 4 * n) {
            n++;
        }
        return n;
    }

    private JSONObject changePet(User u, String petId) throws JSONException {
        int id = number(petId, 0);
        Integer unlock = petUnlockLevels.get(id);
        if (unlock == null) {
            throw new Refusal("10004", "宠物不存在");
        }
        if (userLevel(u.experience) < unlock) {
            throw new Refusal("10005", "达到" + unlock + "级才能解锁这个宠物");
        }
        u.petId = id;
        return done();
    }

    /** A follow is one-way; the followed user gets a message. */
    private void follow(User u, User target, long now) {
        if (u.follows.add(target.id)) {
            target.messages.add(new Message(nextMessageId++, u.id, u.nick + "关注了你", now));
        }
    }

    private JSONObject rankUser(User viewer, User u) throws JSONException {
        String tag = catalogNames.get(u.region);
        return new JSONObject().put("user_id", u.id).put("nick_name", u.nick).put("pet_id", u.petId)
                .put("pet_status", u.petStatus).put("experience", u.experience)
                .put("is_follow", viewer.follows.contains(u.id) ? 1 : 0).put("tag", tag == null ? "" : tag);
    }

    private static void sortByExperience(List<User> list) {
        list.sort(new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                return a.experience != b.experience ? b.experience - a.experience : a.id - b.id;
            }
        });
    }

    private JSONArray search(User viewer, String query) throws JSONException {
        JSONArray list = new JSONArray();
        if (query.isEmpty()) {
            return list;
        }
        for (User u : users.values()) {
            if ((u.nick.contains(query) || u.email.contains(query)) && list.length() < RANK_SIZE) {
                list.put(rankUser(viewer, u));
            }
        }
        return list;
    }

    /** type 1: the users I follow and me; type 2: everyone. By experience, highest first. */
    private JSONArray rank(User viewer, String type) throws JSONException {
        List<User> list = new ArrayList<User>();
        if ("1".equals(type)) {
            list.add(viewer);
            for (int id : viewer.follows) {
                list.add(users.get(id));
            }
        } else if ("2".equals(type)) {
            list.addAll(users.values());
        } else {
            throw new Refusal("10003", "参数错误");
        }
        sortByExperience(list);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < list.size() && i < RANK_SIZE; i++) {
            rows.put(rankUser(viewer, list.get(i)));
        }
        return rows;
    }

    private JSONArray topStudents(User viewer, Map<String, String> p) throws JSONException {
        List<User> list = new ArrayList<User>(users.values());
        list.remove(viewer);
        sortByExperience(list);
        int offset = number(p.get("offset"), 0);
        int rows = number(p.get("rows"), 20);
        JSONArray top = new JSONArray();
        for (int i = offset; i < list.size() && i < offset + rows; i++) {
            top.put(rankUser(viewer, list.get(i)));
        }
        return top;
    }

    /** System notices and the user's own messages, newest first. */
    private JSONArray messages(User u) throws JSONException {
        List<Object[]> list = new ArrayList<Object[]>();
        for (Notice n : notices) {
            list.add(new Object[] { n.time, n.id, new JSONObject().put("message_id", n.id).put("type", 1)
                    .put("content", n.content).put("user_id", 0).put("url", NOTICE_URL + n.id + ".html")
                    .put("had_read", u.readNotices.contains(n.id) ? 1 : 0) });
        }
        for (Message m : u.messages) {
            list.add(new Object[] { m.time, m.id, new JSONObject().put("message_id", m.id).put("type", 2)
                    .put("content", m.content).put("user_id", m.fromUserId).put("url", "")
                    .put("had_read", m.read ? 1 : 0) });
        }
        list.sort(new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                int c = Long.compare((Long) b[0], (Long) a[0]);
                return c != 0 ? c : Integer.compare((Integer) b[1], (Integer) a[1]);
            }
        });
        JSONArray array = new JSONArray();
        for (Object[] m : list) {
            array.put(m[2]);
        }
        return array;
    }

    private JSONObject readMessage(User u, String messageId) throws JSONException {
        int id = number(messageId, -1);
        boolean found = false;
        for (Notice n : notices) {
            if (n.id == id) {
                u.readNotices.add(id);
                found = true;
            }
        }
        for (Message m : u.messages) {
            if (m.id == id) {
                m.read = true;
                found = true;
            }
        }
        if (!found) {
            throw new Refusal("10004", "消息不存在");
        }
        return new JSONObject().put("message_id", id);
    }

    /** The page that a system notice's url opens, or null. */
    synchronized String noticePage(String name) {
        for (Notice n : notices) {
            if (name.equals(n.id + ".html")) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>系统消息</title></head>"
                        + "<body><p>" + n.content + "</p></body></html>";
            }
        }
        return null;
    }

    /** The app centre's list for one app id, in the same envelope. */
    synchronized JSONObject appList(String appId) throws JSONException {
        JSONArray list = appId == null ? null : apps.optJSONArray(appId);
        return new JSONObject().put("response_status", "ok")
                .put("response_data", list == null ? new JSONArray() : list);
    }

    /**
     * A file that the app list names, made on request: an app's icon_url is a solid square PNG in a
     * colour of its own, its android_url a small zip (as an APK is) that holds the app's name and
     * version. Null for a path that no listed app names.
     */
    synchronized byte[] appFile(String path) throws JSONException, IOException {
        int[] colours = {0x3F7FBF, 0xE08A2C, 0x4CAF50, 0xC2185B};
        int index = 0;
        for (Iterator<String> ids = apps.keys(); ids.hasNext();) {
            JSONArray list = apps.getJSONArray(ids.next());
            for (int i = 0; i < list.length(); i++, index++) {
                JSONObject app = list.getJSONObject(i);
                if (path.equals(URI.create(app.getString("icon_url")).getPath())) {
                    return png(48, colours[index % colours.length]);
                }
                if (path.equals(URI.create(app.getString("android_url")).getPath())) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (ZipOutputStream zip = new ZipOutputStream(out)) {
                        zip.putNextEntry(new ZipEntry("assets/app.txt"));
                        zip.write((app.getString("name") + " " + app.getString("android_version"))
                                .getBytes(StandardCharsets.UTF_8));
                    }
                    return out.toByteArray();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // helpers

    /** A size x size PNG of one colour (0xRRGGBB): 8-bit RGB, one deflated IDAT. */
    private static byte[] png(int size, int rgb) throws IOException {
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static JSONObject done() throws JSONException {
        return new JSONObject().put("done", 1);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long dayStart(long time) {
        return Instant.ofEpochSecond(time).atZone(ZONE).toLocalDate().atStartOfDay(ZONE).toEpochSecond();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(text(s).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long number(String s, long fallback) {
        try {
            return Long.parseLong(text(s).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** An error reply: code and Chinese message, as the app shows them. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Subject {
        final String id;
        final String name;
        final int fullScore;
        final List<Point> tops = new ArrayList<Point>();

        Subject(String id, String name, int fullScore) {
            this.id = id;
            this.name = name;
            this.fullScore = fullScore;
        }

        List<Question> all() {
            List<Question> all = new ArrayList<Question>();
            for (Point top : tops) {
                all.addAll(top.all());
            }
            return all;
        }
    }

    /** A knowledge point; its questions are its own and its descendants'. */
    private static final class Point {
        final String id;
        final String name;
        final Point parent;
        final List<Point> children = new ArrayList<Point>();
        final List<Question> questions = new ArrayList<Question>();
        final List<Article> articles = new ArrayList<Article>();

        Point(String id, String name, Point parent) {
            this.id = id;
            this.name = name;
            this.parent = parent;
        }

        void collect(List<Question> standalone, List<Article> material) {
            standalone.addAll(questions);
            material.addAll(articles);
            for (Point c : children) {
                c.collect(standalone, material);
            }
        }

        List<Question> all() {
            List<Question> standalone = new ArrayList<Question>();
            List<Article> material = new ArrayList<Article>();
            collect(standalone, material);
            for (Article a : material) {
                standalone.addAll(a.questions);
            }
            return standalone;
        }
    }

    private static final class Question {
        String id;
        String subjectId;
        Point point;
        int category;
        int multi;
        String tag;
        String text;
        final List<String> options = new ArrayList<String>();
        String answer;
        String resolve;
        Article article;
    }

    private static final class Article {
        final String id;
        final Point point;
        final int category;
        final String title;
        final String content;
        final List<Question> questions = new ArrayList<Question>();

        Article(String id, Point point, int category, String title, String content) {
            this.id = id;
            this.point = point;
            this.category = category;
            this.title = title;
            this.content = content;
        }
    }

    private static final class User {
        final int id;
        final String email;
        final String nick;
        String password;
        String session;
        int experience;
        int petId;
        int petStatus;
        String range;
        String region;
        /** question id to latest answer, oldest first */
        final Map<String, Answer> answers = new LinkedHashMap<String, Answer>();
        /** question id to the time it went into the book */
        final Map<String, Long> wrongBook = new LinkedHashMap<String, Long>();
        final Map<String, Long> favourites = new LinkedHashMap<String, Long>();
        final List<Practice> practices = new ArrayList<Practice>();
        final Set<Integer> follows = new LinkedHashSet<Integer>();
        final List<Message> messages = new ArrayList<Message>();
        final Set<Integer> readNotices = new HashSet<Integer>();

        User(int id, String email, String nick) {
            this.id = id;
            this.email = email;
            this.nick = nick;
        }
    }

    private static final class Answer {
        final String selected;
        final boolean right;

        Answer(String selected, boolean right) {
            this.selected = selected;
            this.right = right;
        }
    }

    private static final class Graded {
        Question question;
        String selected;
        boolean right;
    }

    private static final class Practice {
        int id;
        String subjectId;
        String topic;
        int total;
        int errors;
        int passed;
        long time;
        final List<String> questionIds = new ArrayList<String>();
        final List<Boolean> rights = new ArrayList<Boolean>();
    }

    private static final class Notice {
        final int id;
        final long time;
        final String content;

        Notice(int id, long time, String content) {
            this.id = id;
            this.time = time;
            this.content = content;
        }
    }

    private static final class Message {
        final int id;
        final int fromUserId;
        final String content;
        final long time;
        boolean read;

        Message(int id, int fromUserId, String content, long time) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.content = content;
            this.time = time;
        }
    }
}
