// Stand-in for the failure box of kotlin.Result (internal to the Kotlin library): holds the exception.
package result;

public final class Outcome {
    /**
     * No equals by exception, unlike kotlin.Result's Failure.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
