/*
 * Tests ApiResponseParser on hand-built JSON in the server's envelope: response_status followed by
 * either response_data or an error code and message, which ok and error build. The tests cover a
 * sign-in reply that also becomes the current user and is saved through the data helper, question
 * lists in which an article expands into its sub-questions, and stats, messages and done flags.
 * They also cover how each failing shape maps to an exception: code 10033 to
 * SessionExpiredException, other codes to ApiException and malformed input to JSONException.
 */
package com.galtarel.tiku.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.Message2;
import com.galtarel.tiku.model.Token;
import com.galtarel.tiku.model.UserProfile;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope and reply shapes that every request's response handler rests on. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseParserTest {

	/**
	 * The data is pasted in unquoted, so it must itself be JSON text such as an object or an
	 * array.
	 */
	private static String ok(String data) {
		return "{\"response_status\":\"ok\",\"response_data\":" + data + "}";
	}

	/**
	 * Code and message are pasted inside quotes without escaping, so they must not contain a
	 * quote.
	 */
	private static String error(String code, String message) {
		return "{\"response_status\":\"error\",\"response_error_code\":\"" + code
				+ "\",\"response_error_message\":\"" + message + "\"}";
	}

	@Test
	public void aSignInReplyBecomesTheSavedCurrentUser() throws Exception {
		UserProfile user = ApiResponseParser.refreshUser(ok("{\"session_id\":\"s1\",\"user_info\":{\"user_id\":7,"
				+ "\"email\":\"a@quiz.example\",\"nick_name\":\"阿\",\"experience\":40,\"pet_id\":2,\"pet_status\":3,"
				+ "\"range\":\"3,1,2\",\"region_catalog_id\":\"19_2\"}}"));
		assertEquals("s1", user.getSessionId());
		assertEquals(7, user.getUserId());
		assertEquals("a@quiz.example", user.getUserName());
		assertEquals("阿", user.getNickName());
		assertEquals(2, user.getPetId());
		assertEquals("3,1,2", user.getQuestionRange());
		assertEquals("19_2", user.getRegionCatalogId());
		// refreshUser also installs the parsed user as the application's current user and saves
		// it, as the reload through dataHelper shows.
		assertSame(user, TikuApplication.getCurrentUser());
		assertEquals("19_2", TikuApplication.dataHelper.loadUserInfo().getRegionCatalogId());
	}

	@Test
	public void questionListsFlattenArticlesAndKeepOptionsAndResolves() throws Exception {
		String plain = "{\"question_id\":\"q1\",\"subject_id\":\"3\",\"multi_answer\":1,\"question\":\"Q\","
				+ "\"option\":[{\"key\":\"A\"},{\"key\":\"B\"}],\"answer\":\"A,B\",\"tag\":\"t\",\"is_collect\":1,"
				+ "\"resolve_info\":{\"resolve\":\"R\",\"selected\":\"A\"}}";
		String article = "{\"is_article\":1,\"article_id\":\"a1\",\"title\":\"T\",\"content\":\"C\",\"question_info\":["
				+ "{\"question_id\":\"q2\"},{\"question_id\":\"q3\"}]}";
		Map details = ApiResponseParser.loadQuestionDetails(
				ok("{\"finish_all\":0,\"question_detail\":[" + plain + "," + article + "]}"));
		// finish_all comes back as an Integer, so it compares equal to the int 0.
		assertEquals(0, details.get("finish_all"));
		List<Course> questions = (List<Course>) details.get("question_detail");
		// One plain question plus an article with two question_info entries gives three Course
		// items. The article adds one item per sub-question, in order, and none for itself.
		assertEquals(3, questions.size());
		Course first = questions.get(0);
		assertEquals("q1", first.getQuestionId());
		assertEquals(1, first.getMultiAnswer());
		assertEquals("B", ((Token) first.getOptions().get(1)).getKey());
		assertEquals("A,B", first.getAnswer());
		assertEquals("R", first.getResolve().getSolution());
		assertNull(first.getArticle());
		assertEquals("q3", questions.get(2).getQuestionId());
		// Both sub-questions hold the same Article instance, while the plain question has none.
		assertSame(questions.get(1).getArticle(), questions.get(2).getArticle());
		assertEquals("T", questions.get(2).getArticle().getTitle());

		// An empty question_detail gives null rather than an empty map.
		assertNull(ApiResponseParser.loadQuestionDetails(ok("{\"finish_all\":1,\"question_detail\":[]}")));
	}

	@Test
	public void statsMessagesAndDoneFlags() throws Exception {
		Map stats = ApiResponseParser.loadCorrectStats(ok("{\"total_question\":7,\"correct_rate\":0.857}"));
		assertEquals(7, stats.get("total_question"));
		// 0.857 comes back as the integer 85: the rate is scaled to a percentage and truncated,
		// whereas rounding would give 86.
		assertEquals(85, stats.get("correct_rate"));
		List<Message2> messages = ApiResponseParser.loadMessages(
				ok("[{\"message_id\":5,\"content\":\"hi\",\"had_read\":1},{\"message_id\":6,\"had_read\":0}]"));
		assertEquals(1, messages.get(0).getReadState());
		assertEquals("hi", messages.get(0).getContent());
		assertEquals(0, messages.get(1).getReadState());
		// An empty message array gives null, not an empty list.
		assertNull(ApiResponseParser.loadMessages(ok("[]")));
		assertTrue(ApiResponseParser.isDone(ok("{\"done\":1}")));
		// Only a done value of 1 counts as true, so 2 gives false; a reply without the flag gives
		// false from isSubmitted.
		assertFalse(ApiResponseParser.isDone(ok("{\"done\":2}")));
		assertFalse(ApiResponseParser.isSubmitted(ok("{}")));
	}

	@Test
	public void error10033IsAnExpiredSessionNotAnApiError() throws Exception {
		try {
			// isDone serves only as a call that reads an envelope. Its error path throws
			// SessionExpiredException for 10033, and the exception's message includes the code.
			ApiResponseParser.isDone(error("10033", "已经有同样的账号在另一台手机登录，请退出重试!"));
			fail();
		} catch (SessionExpiredException e) {
			assertTrue(e.getMessage().contains("10033"));
		}
	}

	@Test
	public void otherErrorsCarryTheServersMessage() throws Exception {
		try {
			ApiResponseParser.loadSubjects(error("10001", "密码错误"));
			fail();
		} catch (ApiException e) {
			assertEquals("密码错误", e.getDetail());
		}
	}

	@Test
	public void badJsonIsAJsonError() throws Exception {
		// Non-JSON text, empty text, an envelope without response_status, and an error without
		// response_error_code all end in JSONException rather than ApiException.
		for (String bad : new String[] { "<html>502</html>", "", "{\"response_data\":{}}",
				"{\"response_status\":\"error\",\"response_error_message\":\"x\"}" }) {
			try {
				ApiResponseParser.isDone(bad);
				fail(bad);
			} catch (JSONException expected) {
			}
		}
	}
}
