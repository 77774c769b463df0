/*
 * Holds mutable static link strings, and getappuser builds a query URL from the panel base.
 */
package unnamed;

public class hostdns {

    public static String telegram = "https://t.me";

    public static  String whatsapp = "https://wa.me/message/";

    public static String panelurl = "https://panel.example/api/";

    public static  String getappuser(){
        return panelurl.concat("?GETMOD=LOADERAPI_IBO");
    }

}
