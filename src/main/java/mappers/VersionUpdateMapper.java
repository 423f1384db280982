package mappers;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.VersionUpdate;

import app.state.CheckUpdateState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps the version response in a success state. Kind 1 (the version check) is the only kind.
 */
public final class VersionUpdateMapper implements Function<DataResponse<VersionUpdate>, CheckUpdateState> {
    public final int kind;

    public VersionUpdateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CheckUpdateState apply(DataResponse<VersionUpdate> response) {
        // kind does not affect the result. Every response becomes SuccessCheckUpdate, without its
        // content being checked.
        return new CheckUpdateState.SuccessCheckUpdate(response);
    }
}
