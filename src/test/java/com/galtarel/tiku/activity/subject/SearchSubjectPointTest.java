/*
 * Checks the knowledge-point search opened from the subject home's search button, with a signed-in
 * user and a fake quiz server set up before each test. Setup keeps the search activity and its
 * result list for the tests. One test types a query, checks the highlighted hits and starts
 * practice from a hit; the other uses the keyboard's search action to check the empty-input and
 * no-hit messages.
 */
package com.galtarel.tiku.activity.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarel.tiku.AppHost;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.QuestionActivity;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/**
 * The local knowledge-point search, opened from the search button of the subject home (语文),
 * which has stored 语文's points.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSubjectPointTest {
	private QuizServer server;
	private SearchSubjectPointActivity search;
	private ListView hits;

	@Before
	public void openSearch() throws Exception {
		server = QuizServer.start();
		AppHost.signIn("xiaoming@quiz.example", "123456");
		AppHost.launch().findViewById(R.id.iv_title_special_search).performClick();
		// The search screen is started from the intent the home page's button asked for, waiting
		// up to 1 s for it.
		search = AppHost.start(AppHost.nextStarted(1000));
		hits = search.findViewById(R.id.lv_search_result_list);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void liveSearchHighlightsHitsThatOpenPractice() {
		search.searchInput.setText("字");
		// The list is filled on the next looper pass rather than at once, so the test waits up to
		// 1 s for exactly three rows.
		assertTrue(AppHost.idleUntil(1000, () -> hits.getChildCount() == 3));
		TextView first = hits.getChildAt(0).findViewById(R.id.txt_result);
		assertEquals("字音字形", first.getText().toString());
		// The query occurs twice in this four-character title, at index 0 and index 2, so spans
		// across the whole title number two and both are red.
		ForegroundColorSpan[] marks = ((Spanned) first.getText()).getSpans(0, 4, ForegroundColorSpan.class);
		assertEquals(2, marks.length);
		assertEquals(Color.RED, marks[0].getForegroundColor());

		// The row's own layout takes the click, so the hit starts practice through that view
		// rather than through the list.
		hits.getChildAt(1).findViewById(R.id.layout).performClick();
		Intent practice = AppHost.nextStarted(1000);
		assertEquals(QuestionActivity.class.getName(), practice.getComponent().getClassName());
		assertEquals("1011", ((ExerciseRecord) practice.getSerializableExtra("knowledge_point")).getKnowledgeId());
		// The started practice carries both the tapped point and the current subject.
		assertEquals("1", ((SubjectCatalog) practice.getSerializableExtra("subject_catalog")).getSubjectId());
	}

	@Test
	public void imeSearchReportsEmptyInputAndNoHits() {
		// With no text typed, the search action only shows a toast asking for input.
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("请输入知识点", ShadowToast.getTextOfLatestToast());
		search.searchInput.setText("论述");
		// Typing alone fills the adapter here, checked with no idling and no search action.
		assertEquals(1, hits.getAdapter().getCount());
		search.searchInput.setText("函数"); // a 理数 point: not in this subject
		// A query with no match in this subject shows a toast and leaves the adapter empty.
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("没有找到相关知识点", ShadowToast.getTextOfLatestToast());
		assertEquals(0, hits.getAdapter().getCount());
	}
}
