/*
 * Retrofit turns each method into an HTTP call on the server's api/ paths. Each returns an RxJava
 * stream, so no request goes out until a caller subscribes. The version check alone returns a
 * Single: one value or one error, then done. Every other method returns an Observable. Calls that
 * need a date or a page send it in a request object. The live call is the exception: it sends its
 * date as a query parameter.
 */
package api;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.EventDetail;
import com.renrolix.marketdatalive2d3d.data.model.LiveResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;
import com.renrolix.marketdatalive2d3d.data.model.ThreeDHistory;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;
import com.renrolix.marketdatalive2d3d.data.model.TwoDHistory;
import com.renrolix.marketdatalive2d3d.data.model.VersionUpdate;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.data.request.PaginateRequest;
import com.renrolix.marketdatalive2d3d.data.request.PredictRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's REST server, one path per call; requests with data send it as a JSON body.
 */
public interface ApiService {

    /**
     * Single rather than Observable, so a subscriber gets exactly one DataResponse or one error.
     */
    @GET("api/version")
    Single<DataResponse<VersionUpdate>> getVersionUpdate();

    @GET("api/privacy-policy")
    Observable<DataResponse<PolicyBody>> getPrivacyPolicy();

    @GET("api/terms-and-conditions")
    Observable<DataResponse<PolicyBody>> getTermsAndConditions();

    /**
     * The date goes in the URL as current_date, as in api/live?current_date=<value>. The reply is
     * a LiveResponse, not a DataResponse wrapper.
     */
    @GET("api/live")
    Observable<LiveResponse> getLive(@Query("current_date") String currentDate);

    /**
     * Sent as POST so that the DateRequest travels in the body. The two history calls below take
     * the same body type.
     */
    @POST("api/two-and-three-d")
    Observable<DataResponse<TwAndThreeD>> getTwoAndThreeD(@Body DateRequest dateRequest);

    @POST("api/two-d-history")
    Observable<DataResponse<List<TwoDHistory>>> getTwoDHistory(@Body DateRequest dateRequest);

    @POST("api/three-d-history")
    Observable<DataResponse<List<ThreeDHistory>>> getThreeDHistory(@Body DateRequest dateRequest);

    @GET("api/event-detail")
    Observable<DataResponse<EventDetail>> getEventDetail();

    /**
     * Paged list: the PaginateRequest body picks which page comes back.
     */
    @POST("api/predict-events")
    Observable<DataResponse<List<PredictEvent>>> getPredictEvents(@Body PaginateRequest paginateRequest);

    /**
     * Returns one PredictEvent, not a list.
     */
    @POST("api/predict")
    Observable<DataResponse<PredictEvent>> sendPredict(@Body PredictRequest predictRequest);
}
