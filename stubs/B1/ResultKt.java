/*
 * Stand-in for kotlin.ResultKt under a partly renamed minified name (as B1.y_2.E): E is
 * throwOnFailure, which throws the exception a Result.Failure holds and passes any other value.
 */
package B1;

public final class ResultKt {
    private ResultKt() {
    }

    public static void E(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
