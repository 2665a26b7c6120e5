/*
 * Lists order payment states with codes 2 and 4 and display labels; getCode exposes the code.
 */
package app.types.order;

public enum PayStatus {
    PAY_ORDER(2,"发起订单"),
    PAY_FAIL(4,"支付失败");

    public int code;
    public String label;

    PayStatus(int code, String label) {
        this.code = code;
        PayStatus.this.label = label;
    }

    public int getCode() {
        return code;
    }
}
