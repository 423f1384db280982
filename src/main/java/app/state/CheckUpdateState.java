/*
 * Models the outcome of an update check as one of three subclasses: a loading marker, a success
 * carrying the DataResponse of VersionUpdate, and a failure carrying a message. Success and
 * failure compare, hash and print by their single field, so two results with equal content count
 * as equal. Loading keeps Object's identity equality, so code comparing states should use its
 * INSTANCE.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.VersionUpdate;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class CheckUpdateState {

    /**
     * msg is not null-checked, so callers must pass a non-null message: equals compares a null
     * safely through areEqual, but hashCode calls msg.hashCode() directly and would throw.
     */
    public static final class FailCheckUpdate extends CheckUpdateState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailCheckUpdateState(msg="), msg, ')');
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
            if (!(obj instanceof FailCheckUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailCheckUpdate) obj).msg);
        }

        public FailCheckUpdate(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    public static final class CheckUpdateLoading extends CheckUpdateState {
        /**
         * Built once in the static block; a second instance made through the implicit constructor
         * would not equal this one.
         */
        public static final CheckUpdateLoading INSTANCE;

        static {
            CheckUpdateLoading CheckUpdateLoading = new CheckUpdateLoading();
            INSTANCE = CheckUpdateLoading;
        }
    }

    public static final class SuccessCheckUpdate extends CheckUpdateState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessCheckUpdateState(data=");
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
            if (!(obj instanceof SuccessCheckUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessCheckUpdate) obj).data);
        }

        public SuccessCheckUpdate(DataResponse<VersionUpdate> data) {
            // Rejects null data at once, in the producer, rather than later when hashCode
            // dereferences it.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        /**
         * Not final, so reassigning it after the state is stored in a hash-based collection
         * changes its hash.
         */
        public DataResponse<VersionUpdate> data;
    }
}
