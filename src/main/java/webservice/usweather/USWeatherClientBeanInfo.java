/*
 * Describes USWeatherClient to bean tools: it marks the bean as a tray component, reports no
 * properties, and supplies an icon loaded as a resource relative to this class. Descriptors are
 * built on first request and reused afterward.
 */
package webservice.usweather;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class USWeatherClientBeanInfo extends SimpleBeanInfo {
  private Class        beanClass = webservice.usweather.USWeatherClient.class;
  private String       iconFileName = "webservice.png";
  private BeanDescriptor beanDescriptor = null;
  private PropertyDescriptor[] propDescriptors = null;
  
  public USWeatherClientBeanInfo() {}
  
  public BeanDescriptor getBeanDescriptor() {
    if (beanDescriptor == null) {
      beanDescriptor = new BeanDescriptor(beanClass);
      beanDescriptor.setValue("trayComponent", Boolean.TRUE);
    }
    return beanDescriptor;
  }
  
  public PropertyDescriptor[] getPropertyDescriptors() {
    if (propDescriptors == null) {
	// An empty array rather than null, so tools are told the bean has no properties instead of
	// introspecting it.
	propDescriptors = new PropertyDescriptor[0];
    }
    return propDescriptors;
  }
  
  public Image getIcon(int iconKind) { return loadImage(iconFileName); }

}
