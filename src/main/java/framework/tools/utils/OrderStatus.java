/*
 * Maps a numeric order status code to the label shown for it.
 */
package framework.tools.utils;

public class OrderStatus {
    /*
    status
0 作废
1 待发货
2 待付款
3 待收货
4 待提货
5 退款中
6 已取消
     */
    public static String getStatusText(int status) {
        // Any code outside 0 to 8 matches no case and returns the empty string.
        String orderStatusText = "";
        switch (status) {
            case 1:
                orderStatusText = "待发货";
                break;
            case 2:
                orderStatusText = "待付款";
                break;
            case 3:
                orderStatusText = "待收货";
                break;
            case 4:
                orderStatusText = "待提货";
                break;
            case 5:
                orderStatusText = "退款中";
                break;
            case 6:
                orderStatusText = "已取消";
                break;
            // Codes 7 and 8, absent from the list above, share one label.
            case 7:
            case 8:
                orderStatusText = "待备货";
                break;
            case 0:
                orderStatusText = "作废";
                break;
        }
        return orderStatusText;
    }
}
