/*
 * Models a 3D history load as success with a list of CustomMonth, failure with a message, or a
 * loading marker. ThreeDStateConsumer posts these into the 3D view model's historyLiveData with
 * postValue, so if two arrive before the main thread runs, only the last reaches observers.
 * Success and failure compare, hash and print by their single field.
 */
package app.state;

import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringFormatter;

public abstract class Stats3DState {

    /**
     * The list is stored as given without a null check, so later changes to that ArrayList show
     * through data, and a null list makes hashCode throw.
     */
    public static final class Success3DHistory extends Stats3DState {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Success3DHistoryState(data=");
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
            if (!(obj instanceof Success3DHistory)) {
                return false;
            }
            return Intrinsics.areEqual(data, ((Success3DHistory) obj).data);
        }

        public Success3DHistory(ArrayList<CustomMonth> list) {
            this.data = list;
        }

        public List<CustomMonth> data;
    }

    /**
     * Pass a non-null msg; hashCode dereferences it directly.
     */
    public static final class Fail3DHistory extends Stats3DState {
        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("Fail3DHistoryState(msg="), msg, ')');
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
            if (!(obj instanceof Fail3DHistory)) {
                return false;
            }
            return Intrinsics.areEqual(msg, ((Fail3DHistory) obj).msg);
        }

        public Fail3DHistory(String msg) {
            this.msg = msg;
        }

        public final String msg;
    }

    public static final class Stats3DLoading extends Stats3DState {
        /**
         * Identity equality only, so observers should compare with INSTANCE.
         */
        public static final Stats3DLoading INSTANCE;

        static {
            Stats3DLoading Stats3DLoading = new Stats3DLoading();
            INSTANCE = Stats3DLoading;
        }
    }
}
