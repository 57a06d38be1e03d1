// Stand-in for RxEasyHttp's ApiException (folded into cn.droidlover.xdroidmvp): getMessage() is the server's msg.
package cn.droidlover.xdroidmvp.http.exception;

public class ApiException extends Exception {
    /**
     * Only a message; RxEasyHttp's ApiException also carries an error code.
     */
    public ApiException(String msg) {
        super(msg);
    }
}
