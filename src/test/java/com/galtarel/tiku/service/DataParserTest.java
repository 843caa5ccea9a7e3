/*
 * Tests DataParser.parseKnowledgePoints, which fills the static Constants.cacheMap with
 * knowledge-point trees keyed by region catalog id and subject id. One test reads the bundled
 * gaokao asset, one feeds a subject that has no points, and one feeds null, empty, truncated and
 * error inputs.
 */
package com.galtarel.tiku.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.exception.DataException;
import com.galtarel.tiku.exception.ServiceException;
import com.galtarel.tiku.helper.AssetUtil;
import com.galtarel.tiku.model.ExerciseRecord;

import java.util.List;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline knowledge-point catalog that LoadActivity parses into Constants.cacheMap. */
@RunWith(RobolectricTestRunner.class)
public class DataParserTest {

	/**
	 * cacheMap is static and outlives each test, so it is cleared first; otherwise entries left by
	 * one test could satisfy another's checks.
	 */
	@Before
	public void emptyCache() {
		Constants.cacheMap.clear();
	}

	@Test
	public void theAssetFillsOneTreePerRegionAndSubject() throws Exception {
		DataParser.parseKnowledgePoints(AssetUtil.readAsset("all_knowledge_point_gaokao.txt"));
		// Keys join region_catalog_id and subject_id with an underscore: region "19_1" with
		// subject "5" gives "19_1_5".
		List<ExerciseRecord> physics = Constants.cacheMap.get("19_1_5");
		ExerciseRecord top = physics.get(0);
		assertEquals("501", top.getKnowledgeId());
		assertEquals("力学", top.getName());
		// The second child of the first top-level point has that point's id as its parentId, so
		// the tree keeps links in both directions.
		ExerciseRecord child = (ExerciseRecord) top.getChildren().get(1);
		assertEquals("5012", child.getKnowledgeId());
		assertEquals("501", child.getParentId());
		assertTrue(Constants.cacheMap.containsKey("23_2_8"));
	}

	@Test
	public void aSubjectWithoutKnowledgePointsIsCachedAsNull() throws Exception {
		DataParser.parseKnowledgePoints("{\"response_status\":\"ok\",\"response_data\":{\"region_catalog_info\":"
				+ "[{\"region_catalog_id\":\"1_1\",\"subject_catalog_info\":[{\"subject_id\":\"6\",\"name\":\"化学\"}]}]}}");
		// The key exists but maps to null, so only containsKey, not get, shows that a subject is
		// known.
		assertTrue(Constants.cacheMap.containsKey("1_1_6"));
		assertNull(Constants.cacheMap.get("1_1_6"));
	}

	@Test
	public void brokenInputIsRefused() throws Exception {
		// null and "" are refused with DataException before any JSON is read.
		for (String empty : new String[] { null, "" }) {
			try {
				DataParser.parseKnowledgePoints(empty);
				fail();
			} catch (DataException expected) {
			}
		}
		try {
			DataParser.parseKnowledgePoints("{\"region_catalog_info\":");
			fail();
		} catch (JSONException expected) {
		}
		try {
			DataParser.parseKnowledgePoints("{\"response_status\":\"error\",\"response_error_code\":\"500\","
					+ "\"response_error_message\":\"目录不可用\"}");
			fail();
		} catch (ServiceException e) {
			assertEquals("目录不可用", e.getErrorMessage());
		}
		// None of the refused inputs left an entry, including the error envelope, so these
		// failures cache nothing.
		assertTrue(Constants.cacheMap.isEmpty());
	}
}
