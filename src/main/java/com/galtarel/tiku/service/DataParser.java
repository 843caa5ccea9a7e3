/*
 * Single static entry point that checks the catalog text is present and passes it to
 * ApiResponseParser.cacheCatalogs. API and session errors come back as ServiceException, so
 * callers handle only ServiceException, JSONException and DataException.
 */
package com.galtarel.tiku.service;

import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.DataException;
import com.galtarel.tiku.exception.ServiceException;
import com.galtarel.tiku.exception.SessionExpiredException;

import org.json.JSONException;

/**
 * Parses the offline knowledge-point catalog (the asset all_knowledge_point_gaokao.txt, a server
 * reply envelope with region_catalog_info) into Constants.cacheMap.
 */
public class DataParser {

    public static void parseKnowledgePoints(String content) throws ServiceException, JSONException, DataException {
        // Null or empty content fails with DataException before any parsing starts.
        if (content == null || content.length() == 0) {
            throw new DataException("knowledge point data is empty!");
        }
        try {
            ApiResponseParser.cacheCatalogs(content);
        } catch (ApiException e) {
            throw new ServiceException(e.getDetail());
        } catch (SessionExpiredException e) {
            throw new ServiceException(e.getMessage());
        }
    }
}
