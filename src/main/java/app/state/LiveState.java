/*
 * Models the two home data loads, the 2D/3D figures (Tw, carrying a DataResponse of TwAndThreeD)
 * and the live feed (Live, carrying a LiveResponse), each as a success, a failure or a loading
 * marker. The home consumers in this document set both kinds into the same dataLiveData on the
 * main thread, so an observer receives Tw and Live states in one sequence and must branch on the
 * subclass. Success and failure classes compare, hash and print by their one field; loading
 * classes keep identity equality and are used through INSTANCE.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.LiveResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class LiveState {

    /**
     * Printed as SuccessTWState with a capital W, which differs from the class name when searching
     * logs.
     */
    public static final class SuccessTw extends LiveState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessTWState(data=");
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
            if (!(obj instanceof SuccessTw)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessTw) obj).data);
        }

        public SuccessTw(DataResponse<TwAndThreeD> data) {
            // Rejects null data at once, so the failure surfaces where the state is built rather
            // than in an observer.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public DataResponse<TwAndThreeD> data;
    }

    /**
     * msg is not null-checked; pass a non-null message, since hashCode calls msg.hashCode()
     * directly.
     */
    public static final class FailTw extends LiveState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailTWState(msg="), msg, ')');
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
            if (!(obj instanceof FailTw)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailTw) obj).msg);
        }

        public FailTw(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    /**
     * Only INSTANCE should be used, because equals is identity and a fresh instance would not
     * match it.
     */
    public static final class TwLoading extends LiveState {
        public static final TwLoading INSTANCE;

        static {
            TwLoading TwLoading = new TwLoading();
            INSTANCE = TwLoading;
        }
    }

    /**
     * Holds a LiveResponse directly, not wrapped in DataResponse as SuccessTw is, so observers
     * unpack the two successes differently.
     */
    public static final class SuccessLive extends LiveState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessLiveState(data=");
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
            if (!(obj instanceof SuccessLive)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessLive) obj).data);
        }

        public SuccessLive(LiveResponse data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public LiveResponse data;
    }

    /**
     * Same non-null msg precondition as FailTw; a separate class keeps live failures apart from
     * 2D/3D failures in the shared holder.
     */
    public static final class FailLive extends LiveState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailLiveState(msg="), msg, ')');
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
            if (!(obj instanceof FailLive)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailLive) obj).msg);
        }

        public FailLive(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    /**
     * Loading marker for the live feed, distinct from TwLoading so each load's progress can be
     * shown on its own.
     */
    public static final class LiveLoading extends LiveState {
        public static final LiveLoading INSTANCE;

        static {
            LiveLoading LiveLoading = new LiveLoading();
            INSTANCE = LiveLoading;
        }
    }
}
