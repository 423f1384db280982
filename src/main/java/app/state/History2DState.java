/*
 * Models a 2D history load as success with a list of CustomDate, failure with a message, or a
 * loading marker. TwoDStateConsumer posts these into the 2D view model's historyLiveData with
 * postValue, so if two arrive before the main thread runs, only the last is delivered. Success and
 * failure compare, hash and print by their one field; loading uses INSTANCE.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class History2DState {

    /**
     * msg must be non-null: equals handles null through areEqual, but hashCode would throw.
     */
    public static final class Fail2DHistory extends History2DState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("Fail2DHistoryState(msg="), msg, ')');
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
            if (!(obj instanceof Fail2DHistory)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((Fail2DHistory) obj).msg);
        }

        public Fail2DHistory(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    public static final class History2DLoading extends History2DState {
        /**
         * Identity equality only, so compare against INSTANCE.
         */
        public static final History2DLoading INSTANCE;

        static {
            History2DLoading History2DLoading = new History2DLoading();
            INSTANCE = History2DLoading;
        }
    }

    public static final class Success2DHistory extends History2DState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Success2DHistoryState(data=");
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
            if (!(obj instanceof Success2DHistory)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((Success2DHistory) obj).data);
        }

        /**
         * Unlike the other success states, the list is not null-checked; a null list hashes to an
         * exception but prints as null. It is stored as given, so later changes to that ArrayList
         * show through data.
         */
        public Success2DHistory(ArrayList<CustomDate> list) {
            this.data = list;
        }

        public List<CustomDate> data;
    }
}
