package com.renrolix.marketdatalive2d3d.data;

import api.ApiService;

/**
 * Holds the app's REST service for the view models.
 */
public final class DataRepository {
    public final ApiService apiService;

    /**
     * Keeps the given service as is, with no null check and no state of its own.
     */
    public DataRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
