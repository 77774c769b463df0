/*
 * Checks that getappuser appends the loader query to the shipped panel URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class hostdnsTest {

    @Test
    public void appUserUrlIsBuiltOnPanelUrl() {
        assertEquals("https://panel.example/api/?GETMOD=LOADERAPI_IBO", hostdns.getappuser());
    }
}
