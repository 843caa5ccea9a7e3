/*
 * Turns the server's JSON response strings into the app's model objects, and some methods also
 * update shared app state. Every public method first passes the raw string to extractResponseData.
 * That method checks response_status and either returns the response_data text or throws
 * SessionExpiredException or ApiException. Callers then read that text as an object or an array
 * and copy named fields into models. Several methods also write shared state: the current user
 * held by TikuApplication, and knowledge trees stored in Constants.cacheMap. Many public methods
 * only delegate to a shared parser such as checkDone, parseRankUsers, parseDayCounts or
 * loadErrorQuestions.
 */
package com.galtarel.tiku.service;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.JsonUtils;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.model.ContactInfo;
import com.galtarel.tiku.model.ContentInfo;
import com.galtarel.tiku.model.Chapter;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.Message2;
import com.galtarel.tiku.model.Score;
import com.galtarel.tiku.model.Statistics;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.model.TimedValue;
import com.galtarel.tiku.model.Token;
import com.galtarel.tiku.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods, so it keeps no state of its own. Lists and maps are raw types
 * throughout, which is why unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class ApiResponseParser {
	
	/**
	 * Tag passed to every LogUtil.debug call here; it is the fully qualified class name.
	 */
	private static final String TAG = ApiResponseParser.class.getName();
	
	/**
	 * Delegates to checkDone, so it returns true only when response_data carries done equal to 1.
	 * An error status throws instead of returning false.
	 */
	public static boolean isFinished(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	/**
	 * Same result as isFinished; both go through checkDone.
	 */
	public static boolean isCompleted(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	/**
	 * Walks region_catalog_info, then each region's subject_catalog_info, and turns each subject's
	 * knowledge_info into a tree. Each tree is stored in Constants.cacheMap under region id + "_"
	 * + subject id, for example region "11" and subject "3" give key "11_3". A later response with
	 * the same pair overwrites the earlier tree.
	 */
	public static void cacheCatalogs(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return;
		}
		
		JSONArray ra = JsonUtils.getJsonArray(JsonUtils.toJsonObject(responseData), "region_catalog_info");
		
		// A missing or empty region list returns before any put, so entries cached by earlier
		// calls stay as they were.
		if (ra == null || ra.length() <= 0) {
			return;
		}		
		for (int i = 0; i < ra.length(); i++) {
			JSONObject jo = ra.getJSONObject(i);
			String regionCode = JsonUtils.getString(jo, "region_catalog_id");
			JSONArray sa = JsonUtils.getJsonArray(jo, "subject_catalog_info");
			ArrayList subjects = new ArrayList();
			for (int j = 0; j < sa.length(); j++) {
				JSONObject so = sa.getJSONObject(j);
				SubjectCatalog sc = new SubjectCatalog();
				// The cache key below uses getSubjectId, so it is built from subject_id.
				sc.setSubjectId(JsonUtils.getString(so, "subject_id"));
				sc.setSubjectName(JsonUtils.getString(so, "name"));
				subjects.add(sc);
				
				// parseKnowledgeTree returns null for an empty knowledge_info array, so a subject
				// with no knowledge nodes is cached with a null value rather than an empty list.
				ArrayList knowledgeNodes = parseKnowledgeTree(JsonUtils.getJsonArray(so, "knowledge_info"));				
				String mapKey = regionCode + "_" + sc.getSubjectId();
				Constants.cacheMap.put(mapKey, knowledgeNodes);
			}
		}
	}
	
	/**
	 * Returns null when response_data is not a non-empty array. Otherwise it adds one ContentInfo
	 * per element.
	 */
	public static ArrayList	parseAppList(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		JSONArray array = JsonUtils.toJsonArray(extractResponseData(responsePlainString));		
		if (array == null || array.length() <= 0) {
			LogUtil.debug(TAG, "data array is  null! response:" + responsePlainString);			
			return null;
		}
		
		ArrayList apps = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			ContentInfo app = null;
			if (jo == null) {
				LogUtil.debug(TAG, "jsonObject is null!");				
			} else {
				app = new ContentInfo();
				app.title = JsonUtils.getString(jo, "id");
				app.author = JsonUtils.getString(jo, "name");
				app.cover = JsonUtils.getString(jo, "android_version");
				app.url = JsonUtils.getString(jo, "description");
				app.summary = JsonUtils.getString(jo, "icon_url");
				app.tag = JsonUtils.getString(jo, "android_url");
			}
			// The add runs even when app stayed null, so the result has the same length and order
			// as the JSON array.
			apps.add(app);
		}
		return apps;
	}
	
	
	/**
	 * Every public parser starts here. It returns response_data only when response_status is "ok";
	 * any other status throws, so callers never see data from a failed request.
	 */
	private static String	extractResponseData(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		JSONObject jo = JsonUtils.toJsonObject(responsePlainString);

		// A response that does not parse as a JSON object is reported as a JSONException, the same
		// checked type that org.json raises for a missing key below.
		if (jo == null) {
			LogUtil.debug(TAG, "response string may be null!" + responsePlainString);
			throw new JSONException("responseJsonObject is null！");
		}

		LogUtil.debug(TAG, "response received");

		// org.json getString throws JSONException when the key is absent, so a response without
		// response_status fails here rather than being treated as an error response.
		String handleResult = jo.getString("response_status");
		if ("ok".equals(handleResult)) {
			// 请求处理正确，获取response data
			return jo.getString("response_data");
		} else {
			// error code 10033 means the session has expired
			if (jo.getString("response_error_code").equals("10033")) {
				// Error code "10033" is the only code mapped to SessionExpiredException. Every
				// other code, with its message, becomes ApiException, so callers can catch the
				// expired-session case separately.
				throw new SessionExpiredException(jo.getString("response_error_code"), 
						jo.getString("response_error_message"));
			} else {
				throw new ApiException(jo.getString("response_error_code"), 
						jo.getString("response_error_message"));
			}
		}
	}
	
	/**
	 * Shared by the isFinished, isCompleted, isSubmitted, isRecorded, isUpdated, isCleared and
	 * isReset wrappers. Any done value other than 1, such as 0 or 2, gives false.
	 */
	private static boolean checkDone(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			LogUtil.debug(TAG, "response string or response data is null! response:" + responsePlainString);
			return false;
		}
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		return (JsonUtils.getInt(jo, "done") == 1);
	}
	
	/**
	 * Takes the response_data text, not the full response. session_id is read at the top level,
	 * and every other field comes from the nested user_info object. Returns null when the text is
	 * not a JSON object.
	 */
	private static UserProfile parseUserInfo(String userInfoStr) {
		JSONObject jo = JsonUtils.toJsonObject(userInfoStr);
		if (jo == null) {
			LogUtil.debug(TAG, "response data to json object is null! response data:" + userInfoStr);
			return null;
		}
		
		UserProfile current = new UserProfile();
		// The user_info key email is the user name.
		current.setSessionId(JsonUtils.getString(jo, "session_id"));
		
		JSONObject uo = JsonUtils.getJsonObject(jo, "user_info");
		current.setUserId(JsonUtils.getInt(uo,  "user_id"));
		current.setUserName(JsonUtils.getString(uo, "email"));
		current.setNickName(JsonUtils.getString(uo, "nick_name"));
		current.setExperience(JsonUtils.getInt(uo, "experience"));
		current.setPetId(JsonUtils.getInt(uo, "pet_id"));
		current.setPetStatus(JsonUtils.getInt(uo, "pet_status"));
		current.setQuestionRange(JsonUtils.getString(uo,  "range"));
		current.setRegionCatalogId(JsonUtils.getString(uo, "region_catalog_id"));		
		return current;
	}
	
	/**
	 * Reads an array of {day, count} pairs into TimedValue objects, with day read as a long. Both
	 * loadWeekCounts and loadMonthCounts use it. It returns null rather than an empty list when
	 * the array is missing or empty.
	 */
	private static List	parseDayCounts(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}
		
		List dates = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			TimedValue date = new TimedValue();
			date.setDay(JsonUtils.getLong(jo, "day"));
			date.setCount(JsonUtils.getInt(jo, "count"));
			dates.add(date);
		}
		return dates;
	}
	
	/**
	 * Used by loadRankUsers, loadFriends and loadFollowers. Each element becomes a new
	 * UserProfile, so the app's current user is never changed here, even if it appears in the
	 * list.
	 */
	private static List	parseRankUsers(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}		
		
		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}
		
		List users = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			UserProfile current = new UserProfile();
			current.setUserId(JsonUtils.getInt(jo, "user_id"));
			current.setNickName(JsonUtils.getString(jo, "nick_name"));
			current.setPetId(JsonUtils.getInt(jo, "pet_id"));
			current.setPetStatus(JsonUtils.getInt(jo, "pet_status"));
			current.setExperience(JsonUtils.getInt(jo, "experience"));
			// is_follow is kept as the follow state.
			current.setFollowState(JsonUtils.getInt(jo, "is_follow"));
			current.setTag(JsonUtils.getString(jo, "tag"));
			users.add(current);
		}
		return users;
	}
		
	/**
	 * Builds one tree node; parseKnowledgeTree calls it for parents and children alike. The keys
	 * kId, parentId and questionNums are read exactly as written, in camel case, next to
	 * finish_rate. Children are not set here.
	 */
	private static ExerciseRecord	parseKnowledgeNode(JSONObject jo) {
		ExerciseRecord node = new ExerciseRecord();
		node.setKnowledgeId(JsonUtils.getString(jo, "kId"));
		node.setName(JsonUtils.getString(jo, "name"));
		node.setParentId(JsonUtils.getString(jo, "parentId"));
		node.setQuestionCount(JsonUtils.getInt(jo, "questionNums"));
		node.setFinishRate(JsonUtils.getDouble(jo, "finish_rate"));
		return node;
	}
	
	/**
	 * questionSize is stored through setQuestionCount. loadErrorQuestions passes 0 because it has no
	 * question list for the article.
	 */
	private static Chapter parseArticle(JSONObject ao, int questionSize) {
		// A missing article object gives null. loadErrorQuestions then attaches that null to a
		// question whose is_article is 1 but which has no article_info.
		if (ao == null) {
			return null;
		}
		
		Chapter article = new Chapter();
		article.setArticleId(JsonUtils.getString(ao, "article_id"));
		article.setTitle(JsonUtils.getString(ao, "title"));
		article.setContent(JsonUtils.getString(ao, "content"));
		article.setQuestionCount(questionSize);
		return article;
	}
	
	/**
	 * Expands one article record into one Course per entry of question_info. All of them share a
	 * single Chapter whose question count is the array length. For example, an article with 3
	 * questions gives orders 1, 2, 3, each pointing at the same Chapter with count 3.
	 */
	private static List	parseArticleQuestions(JSONObject ao) throws JSONException {
		JSONArray array = JsonUtils.getJsonArray(ao, "question_info");
		Chapter article = parseArticle(ao, array.length());
		List questions = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject qo = array.getJSONObject(i);
			Course question = parseQuestion(qo);
			// Must follow parseQuestion, which sets part-of-article to 0; this marks the question
			// as belonging to the article.
			question.setPartOfArticle(1);
			question.setArticle(article);
			question.setOrder(i + 1);
			questions.add(question);
		}
		return questions;
	}
	
	/**
	 * Used for each question's resolve_info and for each element in loadResolves. question_id is
	 * read as an int here, while parseQuestion reads it as a string.
	 */
	private static ContactInfo		parseResolve(JSONObject ro) {
		ContactInfo resolve = new ContactInfo();
		resolve.setSelectedAnswer(JsonUtils.getString(ro,  "selected"));
		resolve.setQuestionId(JsonUtils.getInt(ro, "question_id"));
		resolve.setSolution(JsonUtils.getString(ro, "resolve"));
		resolve.setStatistics(JsonUtils.getString(ro,  "statistics"));
		resolve.setRelativeKnowledge(JsonUtils.getString(ro,  "relative_knowledge"));
		return resolve;
	}
		
	/**
	 * Whatever parseUserInfo returns, null included, becomes the current user in TikuApplication.
	 */
	public static UserProfile 		loadUser(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		UserProfile current = parseUserInfo(responseData);
		TikuApplication.setCurrentUser(current);
		return current;
	}
	
	/**
	 * Same steps and effect as loadUser.
	 */
	public static UserProfile 		updateUser(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		UserProfile user = parseUserInfo(responseData);
		TikuApplication.setCurrentUser(user);
		return user;
	}
	
	/**
	 * Same steps and effect as loadUser.
	 */
	public static UserProfile 		refreshUser(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		UserProfile user = parseUserInfo(responseData);
		TikuApplication.setCurrentUser(user);
		return user;
	}
	
	/**
	 * Reads two levels only: top-level nodes and their sub_knowledge children, and a child's own
	 * sub_knowledge is not read. Returns null, not an empty list, for a null or empty array. For
	 * example, 2 top nodes, the first with 3 sub-entries, give a 2-element list whose first node
	 * has 3 children.
	 */
	private static ArrayList	parseKnowledgeTree(JSONArray knowledgeArray) throws JSONException {
		ArrayList nodes = null;
		if (knowledgeArray != null && knowledgeArray.length() > 0) {
			nodes = new ArrayList();
			for (int i = 0; i < knowledgeArray.length(); i++) {					
				JSONObject ko = knowledgeArray.getJSONObject(i);
				ExerciseRecord parentNode = parseKnowledgeNode(ko);
				JSONArray ka = JsonUtils.getJsonArray(ko, "sub_knowledge");						
				if (ka != null && ka.length() > 0) {
					List childNodes = new ArrayList();
					for (int k = 0; k < ka.length(); k++) {
						ExerciseRecord childNode = parseKnowledgeNode(ka.getJSONObject(k));
						childNodes.add(childNode);							
					}
					parentNode.setChildren(childNodes); 						
				}					
				nodes.add(parentNode);
			}				
		}			
		return nodes;
	}
		
	/**
	 * Expects a current user to be set already, for example by loadUser, because it writes onto
	 * the object returned by getCurrentUser. experience, forecast_score and beat are always
	 * written. Pet fields are written, and the user stored back, only when updatePet is true.
	 */
	public static List	loadKnowledgeTree(String responsePlainString, boolean updatePet) throws ApiException, 
		SessionExpiredException, JSONException {
		
		ArrayList knowledgeNodes = null;
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return knowledgeNodes;
		}
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		if (jo == null) {
			return knowledgeNodes;
		}
			
		JSONObject uo = JsonUtils.getJsonObject(jo, "user_info");
		
		UserProfile current = TikuApplication.getCurrentUser();
		current.setExperience(JsonUtils.getInt(uo, "experience"));
		current.setForecastScore(JsonUtils.getInt(uo, "forecast_score"));
		current.setBeat(JsonUtils.getDouble(uo, "beat"));
		if (updatePet) {
			current.setPetId(JsonUtils.getInt(uo, "pet_id"));
			current.setPetStatus(JsonUtils.getInt(uo, "pet_status"));
			TikuApplication.setCurrentUser(current);
		}
		
		// The tree is parsed after the user fields, so those fields are already written even when
		// knowledge_info is empty and the method returns null.
		JSONArray knowledgeArray = JsonUtils.getJsonArray(jo, "knowledge_info");
		knowledgeNodes = parseKnowledgeTree(knowledgeArray);
		return knowledgeNodes;
	}

	/**
	 * Returns a map with "user_info_key" holding the UserProfile and "question_list_key" holding a
	 * list of ExerciseRecord. If user_id equals currentUserId, the fields are written into the
	 * current user and stored back. Otherwise a new profile is filled: with currentUserId 5 and
	 * user_id 7, the current user is left untouched.
	 */
	public static Map   loadUserProfile(String responsePlainString, int currentUserId) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		if (jo == null) {
			return null;
		}
		
		Map map = new HashMap();
		JSONObject uo = JsonUtils.getJsonObject(jo, "user_info");
		int userId = JsonUtils.getInt(uo, "user_id");
		
		UserProfile current = null;
		if (userId != currentUserId) {
			current = new UserProfile();
		} else {
			current = TikuApplication.getCurrentUser();
		}
		
		current.setNickName(JsonUtils.getString(uo, "nick_name"));
		current.setExperience(JsonUtils.getInt(uo, "experience"));
		current.setFinish(JsonUtils.getInt(uo, "finish"));
		current.setRightRate(JsonUtils.getDouble(uo, "right_rate"));
		current.setTotalUse(JsonUtils.getInt(uo, "total_use"));
		current.setPetId(JsonUtils.getInt(uo, "pet_id"));
		current.setPetStatus(JsonUtils.getInt(uo, "pet_status"));
		current.setRank(JsonUtils.getInt(uo, "rank"));
		current.setTotalFriend(JsonUtils.getInt(uo, "total_friend"));
		current.setFollowState(JsonUtils.getInt(uo, "is_follow"));
		if (userId == currentUserId) {
			TikuApplication.setCurrentUser(current);
		}
		
		// The profile is stored under this key even though the knowledge list below may be null.
		map.put("user_info_key", current);		
		
		List ls = null;
		JSONArray ka = JsonUtils.getJsonArray(jo, "knowledge_info");
		if (ka != null && ka.length() > 0) {
			ls = new ArrayList();
			for (int i = 0; i < ka.length(); i++) {
				JSONObject ko = ka.getJSONObject(i);
				ExerciseRecord knowledge = new ExerciseRecord();
				knowledge.setKnowledgeId(JsonUtils.getString(ko, "knowledge_id"));
				knowledge.setName(JsonUtils.getString(ko, "name"));
				knowledge.setLevel(JsonUtils.getInt(ko, "level"));
				knowledge.setMaxLevel(JsonUtils.getInt(ko, "max_level"));
				knowledge.setSubjectId(JsonUtils.getString(ko, "subjectId"));
				knowledge.setSubjectName(JsonUtils.getString(ko, "subject_name"));
				ls.add(knowledge);				
			}
		}
		
		// The key is always present; its value is null when knowledge_info is missing or empty,
		// which HashMap allows.
		map.put("question_list_key", ls);
		return map;
	}
	
	/**
	 * Updates the current user's experience, then returns the improve entries as ExerciseRecord
	 * objects holding id, name and level.
	 */
	public static List	loadImprovements(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null)
			return null;
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		if (jo == null) {
			return null;
		}
			
		// Experience is written before improve is checked, so the current user is updated even
		// when the method then returns null.
		int experience = JsonUtils.getInt(jo, "experience");
		UserProfile current = TikuApplication.getCurrentUser();
		current.setExperience(experience);
		TikuApplication.setCurrentUser(current);
		
		JSONArray improveArray = JsonUtils.getJsonArray(jo, "improve");
		if (improveArray == null || improveArray.length() <= 0) {
			return null;
		}
		
		ArrayList improvements = new ArrayList();
		for (int i = 0; i < improveArray.length(); i++) {
			JSONObject mo = improveArray.getJSONObject(i);
			ExerciseRecord improvement = new ExerciseRecord();
			improvement.setKnowledgeId(JsonUtils.getString(mo, "knowledge_id"));
			improvement.setName(JsonUtils.getString(mo, "name"));
			improvement.setLevel(JsonUtils.getInt(mo, "level"));
			improvements.add(improvement);				
		}
		
		return improvements;
	}
	
	/**
	 * Turns a message array into Message2 objects, with had_read stored as the read state. Returns
	 * null for a missing or empty array.
	 */
	public static List	loadMessages(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONArray array = JsonUtils.toJsonArray(responseData);		
		if (array == null || array.length() <= 0) {
			return null;
		}
		
		List messages = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			Message2 message = new Message2();
			message.setMessageId(JsonUtils.getInt(jo, "message_id"));
			message.setType(JsonUtils.getInt(jo, "type"));
			message.setContent(JsonUtils.getString(jo, "content"));
			message.setUserId(JsonUtils.getInt(jo, "user_id"));
			message.setUrl(JsonUtils.getString(jo, "url"));
			message.setReadState(JsonUtils.getInt(jo, "had_read"));
			messages.add(message);
		}
		
		return messages;
	}

	/**
	 * Returns message_id from response_data, or 0 when there is no data to read.
	 */
	public static int	parseMessageId(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			LogUtil.debug(TAG, "response string or response data is null! response:" + responsePlainString);
			return 0;
		}
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		return JsonUtils.getInt(jo, "message_id");
	}
	
	/**
	 * Builds a standalone question with part-of-article 0; the article callers raise that to 1
	 * afterwards. Only each option's key is kept.
	 */
	private static Course parseQuestion(JSONObject qo) throws JSONException {
		Course question = new Course();
		question.setQuestionId(JsonUtils.getString(qo, "question_id")); 
		question.setPartOfArticle(0);
		question.setSubjectId(JsonUtils.getString(qo, "subject_id"));
		question.setMultiAnswer(JsonUtils.getInt(qo, "multi_answer"));
		question.setQuestionHtml(JsonUtils.getString(qo, "question"));

		// Stays null, not empty, when the option array is missing or empty, so code using
		// getOptions must handle null.
		List sections = null;
		JSONArray oa = JsonUtils.getJsonArray(qo, "option");
		if (oa != null && oa.length() > 0) {
			sections = new ArrayList();
			for (int k = 0; k < oa.length(); k++) {
				JSONObject good = oa.getJSONObject(k);
				Token option = new Token();
				option.setKey(JsonUtils.getString(good, "key"));
				sections.add(option);
			}
		}

		question.setOptions(sections);
		question.setAnswer(JsonUtils.getString(qo, "answer"));
		question.setTag(JsonUtils.getString(qo, "tag"));
		question.setCollectState(JsonUtils.getInt(qo, "is_collect"));
		// A resolve is attached only when resolve_info is present; otherwise the question keeps no
		// resolve.
		JSONObject ro = JsonUtils.getJsonObject(qo, "resolve_info");
		if (ro != null) {
			ContactInfo resolve = parseResolve(ro);
			question.setResolve(resolve);
		}			
		return question;
	}
	
	/**
	 * Returns a map with "finish_all" as an Integer and "question_detail" as a flat list of Course
	 * objects. An entry with is_article 1 is expanded through parseArticleQuestions. For example,
	 * [plain question, article with 2 questions] gives 3 entries, and the article's two have
	 * orders 1 and 2.
	 */
	public static Map	loadQuestionDetails(String responsePlainString) throws ApiException, 
		SessionExpiredException, JSONException {
		
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		Map details = new HashMap();		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		// finish_all is read before the loop because jo is reassigned to each array element below.
		int externalQuestionCount = JsonUtils.getInt(jo, "finish_all");
		JSONArray jArray = JsonUtils.getJsonArray(jo, "question_detail");
		// An empty question_detail array returns null even though finish_all was already read, so
		// callers get no count in that case.
		if (jArray == null || jArray.length() <= 0) {
			return null;
		}
		List questions = new ArrayList();			
		for (int i = 0; i < jArray.length(); i++) {
			jo = jArray.getJSONObject(i);
			if (JsonUtils.getInt(jo, "is_article") == 1) {
				List someQuestions = parseArticleQuestions(jo);
				questions.addAll(someQuestions);
			} else {
				Course question = parseQuestion(jo);
				questions.add(question);
			}
		}
		details.put("finish_all", externalQuestionCount);
		details.put("question_detail", questions);
		return details;
	}
	/**
	 * Reads each element's subject_id and name into a SubjectCatalog. Unlike cacheCatalogs, it
	 * writes nothing to the cache.
	 */
	public static List loadSubjects(String responsePlainString) throws ApiException, 
		SessionExpiredException, JSONException {
		
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}
		
		List subjects = new ArrayList();			
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			SubjectCatalog subject = new SubjectCatalog();
			subject.setSubjectId(JsonUtils.getString(jo, "subject_id"));
			subject.setSubjectName(JsonUtils.getString(jo, "name"));
			subjects.add(subject);
		}
		return subjects;		
	}

	/**
	 * Returns counts in a map keyed by the server's own field names, with each value boxed as an
	 * Integer.
	 */
	public static Map	loadCorrectStats(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		if (jo == null) {
			return null;
		}
		
		Map results = new HashMap();
		results.put("total_question", JsonUtils.getInt(jo, "total_question"));
		double percentage = JsonUtils.getDouble(jo, "correct_rate");
		// Turns the fraction into a whole percent by truncation: 0.876 times 100 is 87.6, and the
		// cast gives 87.
		results.put("correct_rate", (int)(percentage * 100));
		results.put("error_count", JsonUtils.getInt(jo, "error_count"));
		results.put("collect_count", JsonUtils.getInt(jo, "collect_count"));
		results.put("practice_count", JsonUtils.getInt(jo, "practice_count"));
		return results;
	}
	
	/**
	 * Maps each element's qid, right and has_article into a Score. Returns null for a missing or
	 * empty array.
	 */
	public static List		loadAnswerRecords(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}

		JSONArray array = JsonUtils.toJsonArray(responseData);		
		if (array == null || array.length() <= 0) {
			return null;
		}
				
		List scores = new ArrayList();	
		
		for (int k = 0; k < array.length(); k++) {			
			JSONObject sjo = array.getJSONObject(k);
			Score score = new Score();
			score.setQuestionId(JsonUtils.getInt(sjo, "qid"));
			score.setRight(JsonUtils.getInt(sjo, "right"));
			score.setHasArticle(JsonUtils.getInt(sjo, "has_article"));
			scores.add(score);
		}
		
		return scores;
	}

	/**
	 * Same logic as checkDone written out inline: true only for done equal to 1.
	 */
	public static boolean isDone(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			LogUtil.debug(TAG, "response string or response data is null! response:" + responsePlainString);
			return false;
		}
		
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		
		return (JsonUtils.getInt(jo, "done") == 1);
	}
	
	/**
	 * isSubmitted, isRecorded, isUpdated, isCleared and isReset all delegate to checkDone; they
	 * differ only in the name callers use.
	 */
	public static boolean isSubmitted(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	public static boolean isRecorded(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	public static boolean isUpdated(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	public static boolean isCleared(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	public static boolean isReset(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return checkDone(responsePlainString);
	}
	
	/**
	 * Maps each practice entry into a Statistics object, with is_pass stored as the pass state and
	 * time read as an int.
	 */
	public static List	loadPracticeRecords(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}

		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}

		List statistics = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			Statistics statistic = new Statistics();
			statistic.setPracticeId(JsonUtils.getString(jo, "practice_id"));
			statistic.setTopic(JsonUtils.getString(jo, "topic"));
			statistic.setTotalCount(JsonUtils.getInt(jo, "total_count"));
			statistic.setErrorCount(JsonUtils.getInt(jo, "error_count"));
			statistic.setPassState(JsonUtils.getInt(jo, "is_pass"));
			statistic.setTime(JsonUtils.getInt(jo, "time"));
			statistics.add(statistic);
		}
		
		return statistics;
	}

	/**
	 * Unlike loadQuestionDetails, each element here is one question, and an article question
	 * carries its article in a nested article_info object. That article gets question count 0, and
	 * no order is set on the question.
	 */
	public static List loadErrorQuestions(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}
		
		List questions = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject qo = array.getJSONObject(i);
			int isArticle = JsonUtils.getInt(qo, "is_article");
			Course question = parseQuestion(qo);
			if (isArticle == 1) {
				Chapter article = parseArticle(JsonUtils.getJsonObject(qo, "article_info"), 0);
				question.setArticle(article);
				// Must come after parseQuestion, which sets part-of-article to 0.
				question.setPartOfArticle(1);
			}

			questions.add(question);
		}
		
		return questions;
	}
	
	/**
	 * Uses the same response shape as loadErrorQuestions, so parsing is shared.
	 */
	public static List loadQuestionList(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return loadErrorQuestions(responsePlainString);
	}

	/**
	 * Shares parseRankUsers; the result holds detached profiles.
	 */
	public static List	loadRankUsers(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return parseRankUsers(responsePlainString);
	}
	
	/**
	 * Same list shape as the ranking, parsed by parseRankUsers.
	 */
	public static List	loadFriends(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return parseRankUsers(responsePlainString);
	}
	
	/**
	 * Same list shape as the ranking, parsed by parseRankUsers.
	 */
	public static List	loadFollowers(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return parseRankUsers(responsePlainString);
	}
	
	/**
	 * Shares parseDayCounts with loadMonthCounts.
	 */
	public static List	loadWeekCounts(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return parseDayCounts(responsePlainString);
	}
	
	/**
	 * Shares parseDayCounts with loadWeekCounts.
	 */
	public static List	loadMonthCounts(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		return parseDayCounts(responsePlainString);
	}
	
	/**
	 * Parses each array element with parseResolve. Returns null for a missing or empty array.
	 */
	public static List	loadResolves(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData = extractResponseData(responsePlainString);
		if (responseData == null) {
			return null;
		}
		
		JSONArray array = JsonUtils.toJsonArray(responseData);
		if (array == null || array.length() <= 0) {
			return null;
		}

		List resolves = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject jo = array.getJSONObject(i);
			ContactInfo resolve = parseResolve(jo);
			resolves.add(resolve);
		}
		
		return resolves;
	}
	
	/**
	 * If done is 0 or less, returns oauth_id for the caller to continue with. If done is positive,
	 * the same response_data is parsed as user info, stored as the current user, and null is
	 * returned. For example, done 0 gives the oauth_id string, and done 1 gives null with the user
	 * set.
	 */
	public static String 	getOauthId(String responsePlainString) throws ApiException, SessionExpiredException, JSONException {
		String responseData  = extractResponseData(responsePlainString);
		JSONObject jo = JsonUtils.toJsonObject(responseData);
		// Read with org.json directly, which throws JSONException when done or oauth_id is absent.
		int done = jo.getInt("done");
		if (done <= 0) {		
			String oauthId = jo.getString("oauth_id");
			return oauthId;
		} else {
			UserProfile current = parseUserInfo(responseData);
			TikuApplication.setCurrentUser(current);
			return null;
		}
	}
}
