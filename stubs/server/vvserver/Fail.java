// Stand-in backend (see StandInServer): a refused call, answered as {"code":code,"msg":msg,"data":null}.
package vvserver;

final class Fail extends Exception {
    private static final long serialVersionUID = 1L;

    final String code;

    Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A business refusal (code 201) with the message the app shows. */
    Fail(String msg) {
        this("201", msg);
    }
}
