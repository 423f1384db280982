/*
 * Models a policy load as success with a DataResponse of PolicyBody, failure with a message, or a
 * loading marker. Success and failure compare, hash and print by their single field, so an equal
 * response yields an equal state; loading keeps identity equality and is used through INSTANCE.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class PolicyState {

    /**
     * data is null-checked in the constructor but not final, so a later reassignment changes its
     * hash while the state is stored.
     */
    public static final class SuccessPolicy extends PolicyState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuccessPolicyState(data=");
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
            if (!(obj instanceof SuccessPolicy)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((SuccessPolicy) obj).data);
        }

        public SuccessPolicy(DataResponse<PolicyBody> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public DataResponse<PolicyBody> data;
    }

    /**
     * msg must be non-null: equals tolerates null through areEqual, but hashCode would throw
     * NullPointerException.
     */
    public static final class FailPolicy extends PolicyState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("FailPolicyState(msg="), msg, ')');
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
            if (!(obj instanceof FailPolicy)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((FailPolicy) obj).msg);
        }

        public FailPolicy(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    public static final class PolicyLoading extends PolicyState {
        /**
         * Built once in the static block; compare only against this instance.
         */
        public static final PolicyLoading INSTANCE;

        static {
            PolicyLoading PolicyLoading = new PolicyLoading();
            INSTANCE = PolicyLoading;
        }
    }
}
