/*
 * Sends requests to the quiz server over HTTP from static methods. Each public method packs its
 * arguments into a fresh RequestParams under the server's key names and hands it to sendRequest
 * with an endpoint and a method flag. sendRequest throws NetworkException synchronously when the
 * device is offline, then lazily creates one AsyncHttpClient shared by all calls. It adds the
 * current user's session id and fixed platform fields, then dispatches the request. Results reach
 * the caller only through the supplied handler, so callers catch NetworkException for the offline
 * case and read everything else in the handler. Every request is a GET except commitPractice,
 * which uses POST.
 */
package com.galtarel.tiku.service;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.helper.NetworkUtil;
import com.galtarel.tiku.helper.PasswordEncoder;
import com.galtarel.tiku.model.UserProfile;

public class TikuApi {

    private static String logTag = TikuApi.class.getName();
    /**
     * Null until the first request or register call, then reused for the life of the process with
     * its ten-second timeout.
     */
    private static AsyncHttpClient client = null;

    /**
     * get
     *
     * @exception NetworkException
     */
    public static void getMessageList(AsyncHttpResponseHandler handler) throws NetworkException {
        // Passes no arguments of its own, so the request carries only the session and platform
        // fields that sendRequest adds.
        sendRequest("http://api.quiz.example/tiku/user/getMessageList", new RequestParams(),
                0, handler);
    }

    /**
     * @param range
     * @exception NetworkException
     */
    public static void setQuestionRange(String range, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("range", range);
        sendRequest("http://api.quiz.example/tiku/question/setQuestionRange", params,
                0, handler);
    }

    /**
     * @param reqUrl
     * @param params
     * @param httpMethod 0 sends a GET request, any other value a POST request
     * @param handler
     * @exception NetworkException
     */
    private static void sendRequest(String reqUrl, RequestParams params, int httpMethod,
            AsyncHttpResponseHandler handler) throws NetworkException {
        // Checked before the client is created or params are touched, so an offline call throws
        // without sending anything.
        if (!NetworkUtil.isNetworkConnected(TikuApplication.getInstance())) {
            throw new NetworkException();
        }

        if (client == null) {
            client = new AsyncHttpClient();
            // setTimeout takes milliseconds, so 10 * 1000 gives a ten-second timeout.
            client.setTimeout(10 * 1000);
        }

        // Without a current user the request goes out with no session_id. The caller's params
        // object is modified in place, so afterwards it also holds the common fields.
        UserProfile user = TikuApplication.getCurrentUser();
        if (user != null) {
            params.put("session_id", user.getSessionId());
        }

        // Added after the caller's keys, so a caller key with the same name would be replaced by
        // these values.
        params.put("phone_os", "android");
        params.put("app_type", "4");

        // With GET the library encodes params into the query string, and with POST it sends them
        // as a form body.
        if (httpMethod == 0) {
            client.get(reqUrl, params, handler);
        } else {
            client.post(reqUrl, params, handler);
        }

        // Logged right after dispatch and before any response, because the client calls return
        // immediately.
        LogUtil.debug(logTag, reqUrl);
    }

    /**
     * @param username
     * @param password
     * @exception NetworkException
     */
    public static void login(String username, String password, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("username", username);
        // Only the token from PasswordEncoder.buildToken is sent; the plain password is not put
        // into params.
        params.put("password", PasswordEncoder.buildToken(password));
        sendRequest("http://api.quiz.example/tiku/user/tiku_login", params,
                0, handler);
    }

    /**
     * @param username
     * @param password
     * @exception NetworkException
     */
    public static void register(String username, String password, String nickname,
            AsyncHttpResponseHandler handler) throws NetworkException {
        // Creates the shared client before sendRequest's offline check, so the client can exist
        // even when this call then throws NetworkException.
        if (client == null) {
            client = new AsyncHttpClient();
            client.setTimeout(10 * 1000);
        }

        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", PasswordEncoder.buildToken(password));
        // The nickname goes under the key name, the same key that thirdLogin and addUserName use.
        params.put("name", nickname);
        sendRequest("http://api.quiz.example/tiku/user/tiku_register", params,
                0, handler);
    }

    /**
     * @param accessToken
     * @exception NetworkException
     */
    public static void thirdLogin(String thirdCode, String uid, String accessToken,
            String nickname, AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        // The third-party code, uid and access token go under third_code, third_uid and token. The
        // session id is still appended if a user is already current.
        params.put("third_code", thirdCode);
        params.put("third_uid", uid);
        params.put("token", accessToken);
        params.put("name", nickname);
        sendRequest("http://api.quiz.example/tiku/user/thirdLogin", params,
                0, handler);
    }

    public static void feedback(String subjectId, String questionId, String articleId, String phone,
            String content, AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("question_id", questionId);
        params.put("article_id", articleId);
        params.put("phone", phone);
        params.put("content", content);
        sendRequest("http://api.quiz.example/tiku/question/feedback", params,
                0, handler);
    }

    public static void commitPractice(String subjectId, String practiceName, String questionNum,
            String errorQuestionIds, String answerDetail, String collectQuestionIds,
            String correctNum, String incorrectNum, String practiceScore, String isCorrect,
            String useTime, AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        // Several arguments go under keys that differ from their names: errorQuestionIds as
        // right_detail, answerDetail as user_answer, collectQuestionIds as collect, correctNum as
        // right_count, incorrectNum as wrong_count, practiceScore as experience, isCorrect as
        // is_pass and useTime as seconds.
        params.put("subject_id", subjectId);
        params.put("practice_name", practiceName);
        params.put("question_num", questionNum);
        params.put("right_detail", errorQuestionIds);
        params.put("user_answer", answerDetail);
        params.put("collect", collectQuestionIds);
        params.put("right_count", correctNum);
        params.put("wrong_count", incorrectNum);
        params.put("experience", practiceScore);
        params.put("is_pass", isCorrect);
        params.put("seconds", useTime);
        // The only call here that passes 1, so this is the one POST request and its answer data
        // travels in the body rather than the URL.
        sendRequest("http://api.quiz.example/tiku/user/commitPractice", params,
                1, handler);
    }

    /**
     * Takes no handler, and the fresh AsyncHttpResponseHandler passed below leaves the response
     * unread. Only an offline NetworkException reaches the caller.
     */
    public static void recordPackageUserAmount(boolean isFirstTime) throws NetworkException {
        RequestParams params = new RequestParams();
        if (isFirstTime) {
            params.put("package_1", "1");
        } else {
            params.put("package_1", "0");
        }
        sendRequest("http://api.quiz.example/tiku/user/record_package_user_amount", params,
                0, new AsyncHttpResponseHandler());
    }

    public static void setRegionCatalog(String catalogId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("region_catalog_id", catalogId);
        sendRequest("http://api.quiz.example/tiku/user/setRegionCatalog", params,
                0, handler);
    }

    public static void getQuestionListByKid(String subjectId, String knowledgeNodeId,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("knowledge_id", knowledgeNodeId);
        // getCurrentUser() is dereferenced before sendRequest runs, so calling this with no
        // current user throws NullPointerException instead of sending.
        params.put("location_id", TikuApplication.getCurrentUser().getRegionCatalogId());

        sendRequest("http://api.quiz.example/tiku/question/getQuestionListByKid", params,
                0, handler);
    }

    public static void addUserName(String token, String nickname, String thirdCode,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("name", nickname);
        // The token goes under username and the third-party code under oauth_id, the same username
        // key that login uses.
        params.put("username", token);
        params.put("oauth_id", thirdCode);
        sendRequest("http://api.quiz.example/tiku/user/addUserName", params,
                0, handler);
    }

    public static void answerCard(String type, String subjectId, String practiceId, String time,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("practice_id", practiceId);
        params.put("type", type);
        params.put("time", time);
        sendRequest("http://api.quiz.example/tiku/user/answerCard", params,
                0, handler);
    }

    public static void getUserSubjectIndex(String subjectId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        sendRequest("http://api.quiz.example/tiku/subject/getUserSubjectIndex", params,
                0, handler);
    }
    
    public static void getTopstudentList(String offset, String rows,
        AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        // offset and rows are passed through unchanged as strings, so the caller chooses the page.
        params.put("offset", offset);
        params.put("rows", rows);
        sendRequest("http://api.quiz.example/tiku/user/getTopstudentList", params,
                0, handler);
    }

    public static void giveUpQuestion(String subjectId, String practiceId, String practiceName,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        // practiceId is sent as right_detail and practiceName as user_answer, the same keys that
        // commitPractice fills with error ids and answers.
        params.put("right_detail", practiceId);
        params.put("user_answer", practiceName);
        sendRequest("http://api.quiz.example/tiku/question/give_up", params,
                0, handler);
    }

    public static void getQuestionListBySubjectId(String subjectId,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        // Needs a current user for the same reason as getQuestionListByKid, or it throws
        // NullPointerException before sending.
        params.put("location_id", TikuApplication.getCurrentUser().getRegionCatalogId());
        sendRequest("http://api.quiz.example/tiku/question/getQuestionListBysubjectId", params,
                0, handler);
    }

    public static void collectQuestion(String subjectId, String questionId,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        // collectQuestion and uncollectQuestion send the same two ids and differ only in the
        // endpoint.
        params.put("subject_id", subjectId);
        params.put("question_id", questionId);
        sendRequest("http://api.quiz.example/tiku/question/questionCollect", params,
                0, handler);
    }

    public static void getQuestionAnalysis(String questionId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        // A single id is sent under the plural key question_ids; getQuestionHistory does the same.
        params.put("question_ids", questionId);
        sendRequest("http://api.quiz.example/tiku/question/questionAnalysis", params,
                0, handler);
    }

    public static void uncollectQuestion(String subjectId, String questionId,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("question_id", questionId);
        sendRequest("http://api.quiz.example/tiku/question/questionUnCollect", params,
                0, handler);
    }

    public static void getPracticeIndex(String subjectId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        sendRequest("http://api.quiz.example/tiku/user/getPracticeIndex", params,
                0, handler);
    }

    public static void getErrorBook(String subjectId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        // The error and favorite books share one endpoint and differ only in bookType. Offset 0
        // with num 1500 asks for the first 1500 entries in a single page.
        params.put("bookType", "error");
        params.put("offset", "0");
        params.put("num", "1500");
        sendRequest("http://api.quiz.example/tiku/user/userBookListData", params,
                0, handler);
    }

    public static void getFavoriteBook(String subjectId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("bookType", "favorite");
        params.put("offset", "0");
        params.put("num", "1500");
        sendRequest("http://api.quiz.example/tiku/user/userBookListData", params,
                0, handler);
    }

    public static void getPracticeList(String subjectId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("subject_id", subjectId);
        params.put("offset", "0");
        // Same fixed paging as the book lists: the first 1500 practices from offset 0.
        params.put("num", "1500");
        sendRequest("http://api.quiz.example/tiku/user/userPracticeList", params,
                0, handler);
    }

    public static void getQuestionHistory(String questionId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("question_ids", questionId);
        sendRequest("http://api.quiz.example/tiku/question/questionHistory", params,
                0, handler);
    }
    
    public static void getUserInfo(String userId, AsyncHttpResponseHandler handler) 
            throws NetworkException {
        RequestParams params = new RequestParams();
        // With a null userId the key is left out, so the request carries only the session and
        // platform fields.
        if (userId != null) {
            params.put("user_id", userId);
        }
        sendRequest("http://api.quiz.example/tiku/user/getUserInfo", params,
                0, handler);
    }
    
    public static void changePet(String petId, AsyncHttpResponseHandler handler) 
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("pet_id", petId);
        sendRequest("http://api.quiz.example/tiku/user/changePet", params,
                0, handler);
    }

    public static void addComrade(String userId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        // addComrade and deleteComrade send the same single user_id field and differ only in the
        // endpoint.
        params.put("user_id", userId);
        sendRequest("http://api.quiz.example/tiku/user/addComrade", params,
                0, handler);
    }
    
    public static void deleteComrade(String userId, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        sendRequest("http://api.quiz.example/tiku/user/deleteComrade", params,
                0, handler);
    }
    
    public static void searchComrade(String query, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("query", query);
        sendRequest("http://api.quiz.example/tiku/user/searchComrade", params,
                0, handler);
    }
    
    public static void rankComrade(String rankType, AsyncHttpResponseHandler handler)
            throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("type", rankType);
        // The casts pick the String overload of put, because a bare null would match more than one
        // overload, so offset and rows are given no value.
        params.put("offset", (String) null);
        params.put("rows", (String) null);
        sendRequest("http://api.quiz.example/tiku/user/rankComrade", params,
                0, handler);
    }
    
    public static void changeMessageStatus(String messageId,
            AsyncHttpResponseHandler handler) throws NetworkException {
        RequestParams params = new RequestParams();
        params.put("message_id", messageId);
        sendRequest("http://api.quiz.example/tiku/user/changeMessageStatus", params,
                0, handler);
    }
}
