/*
 * Checks the client's bean info as design tools see it: a tray component, no properties and a
 * 16x16 color icon.
 */
package webservice.usweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import org.junit.Test;

public class USWeatherClientBeanInfoTest {

    @Test
    public void describesATrayComponentWithNoPropertiesAndAnIcon() throws Exception {
        // Design tools find the bean info through the Introspector.
        BeanInfo info = Introspector.getBeanInfo(USWeatherClient.class, Object.class);
        assertEquals(Boolean.TRUE, info.getBeanDescriptor().getValue("trayComponent"));
        // Object is the stop class, so the class property inherited from Object is not counted.
        assertEquals(0, info.getPropertyDescriptors().length);
        assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
    }
}
