package app.ads.render;

import api.ApiService;

/**
 * Holds the app's REST service for the view models.
 */
public final class DataRepository {
    public final ApiService apiService;

    public DataRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
