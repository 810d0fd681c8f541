/*
 * Part of the stand-in for the game's backend server (not the real server): an error answer
 * (head.errorCode / head.errorMsg) as the app reads it.
 */
package standin;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final String code;

    Fail(String code, String msg) {
        super(msg, null, false, false);
        this.code = code;
    }

    /** A plain business error. */
    static Fail of(String msg) { return new Fail("JUR99998", msg); }
}
