package app.mapper;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;

import app.state.PolicyState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps a loaded privacy policy or terms response in a success state.
 */
public final class SuccessStateMapper implements Function<DataResponse<PolicyBody>, PolicyState> {

    @Override
    public PolicyState apply(DataResponse<PolicyBody> response) {
        // The whole response is wrapped as it is; none of its fields is read or checked here.
        return new PolicyState.SuccessPolicy(response);
    }
}
