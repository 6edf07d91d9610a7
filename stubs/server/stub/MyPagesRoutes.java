/*
 * Stand-in back end, the my pages' part: the customer service contact (service days, hours and WeChat id) kept in
 * "service_contact" of the data.
 */
package stub;

class MyPagesRoutes {
    static void register(StubServer s) {
        s.route("user/service_qrcode", call -> s.data.get("service_contact"));
    }
}
