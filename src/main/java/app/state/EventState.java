/*
 * Models the results of three loads, an event detail, a prediction and a prediction history, each
 * as a success carrying a DataResponse, a failure carrying a message, and a loading marker, all
 * under one EventState type. Because one type covers all three, a holder of EventState can carry
 * any of the nine, and an observer must branch on the subclass to tell which load a state belongs
 * to. Success and failure classes compare, hash and print by their one field; loading classes keep
 * identity equality and are used through INSTANCE.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.EventDetail;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class EventState {

    /**
     * Successful detail load; data is null-checked at construction but the field stays writable,
     * so its hash follows whatever is stored later.
     */
    public static final class SuccessEventDetail extends EventState {
        @Override
        public final String toString() {
            // The printed prefix ends in State, which the class name does not, so logs show
            // SuccessEventDetailState.
            StringBuilder sb = new StringBuilder("SuccessEventDetailState(data=");
            sb.append(data);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessEventDetail)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessEventDetail) obj).data);
        }

        public SuccessEventDetail(DataResponse<EventDetail> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public DataResponse<EventDetail> data;
    }

    /**
     * Unlike data in the success classes, msg is not null-checked: two null messages compare equal
     * through areEqual, but hashCode then throws NullPointerException.
     */
    public static final class FailEventDetail extends EventState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailEventDetailState(msg="), msg, ')');
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailEventDetail)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailEventDetail) obj).msg);
        }

        public FailEventDetail(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    public static final class EventDetailLoading extends EventState {
        /**
         * Has no equals override, so only INSTANCE should be emitted and compared; any other
         * instance would not equal it.
         */
        public static final EventDetailLoading INSTANCE;

        static {
            EventDetailLoading eventDetailLoading = new EventDetailLoading();
            INSTANCE = eventDetailLoading;
        }
    }

    /**
     * Same shape as SuccessEventDetail but over PredictEvent; equals checks the exact subclass, so
     * a SuccessPredict never equals a SuccessEventDetail even when both hold the same DataResponse
     * object.
     */
    public static final class SuccessPredict extends EventState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessPredictState(data=");
            sb.append(data);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessPredict)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessPredict) obj).data);
        }

        public SuccessPredict(DataResponse<PredictEvent> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public DataResponse<PredictEvent> data;
    }

    /**
     * A separate failure class per load lets an observer tell which request failed, although all
     * three failures carry only a message.
     */
    public static final class FailPredict extends EventState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailPredictState(msg="), msg, ')');
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailPredict)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailPredict) obj).msg);
        }

        public FailPredict(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    /**
     * Loading marker for the prediction load; compare against INSTANCE, as equals is identity.
     */
    public static final class PredictLoading extends EventState {
        public static final PredictLoading INSTANCE;

        static {
            PredictLoading PredictLoading = new PredictLoading();
            INSTANCE = PredictLoading;
        }
    }

    /**
     * History success wraps a list of PredictEvent; equality delegates to DataResponse.equals, so
     * whether two histories with equal items match depends on that class.
     */
    public static final class SuccessPredictHistory extends EventState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessPredictHistoryState(data=");
            sb.append(data);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessPredictHistory)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessPredictHistory) obj).data);
        }

        public SuccessPredictHistory(DataResponse<List<PredictEvent>> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public DataResponse<List<PredictEvent>> data;
    }

    /**
     * Same precondition as the other failures: pass a non-null msg, or hashCode throws.
     */
    public static final class FailPredictHistory extends EventState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailPredictHistoryState(msg="), msg, ')');
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailPredictHistory)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailPredictHistory) obj).msg);
        }

        public FailPredictHistory(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    /**
     * Loading marker for the history load, distinct from PredictLoading so the two loads can show
     * progress separately.
     */
    public static final class PredictHistoryLoading extends EventState {
        public static final PredictHistoryLoading INSTANCE;

        static {
            PredictHistoryLoading PredictHistoryLoading = new PredictHistoryLoading();
            INSTANCE = PredictHistoryLoading;
        }
    }
}
