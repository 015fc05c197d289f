/*
 * Service implementation that produces the weather port. Its constructor gives BasicService the
 * service name, the one port name, and the registry built by USWeather_SerializerRegistry.
 * getUSWeatherSoap creates a new stub on every call, with a handler chain for that port, and
 * initializes it from the base class's internal type registry. The getPort overloads return such a
 * stub when the requested interface matches and pass other requests to the base class.
 */
package webservice.usweather;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class USWeather_Impl
    extends BasicService
    implements USWeather
{
    private static final QName serviceName =
        new QName("http://www.webserviceX.NET", "USWeather");
    private static final QName usWeatherSoapQName =
        new QName("http://www.webserviceX.NET", "USWeatherSoap");
    private static final Class USWeatherSoap_PortClass =
        USWeatherSoap.class;
    
    public USWeather_Impl() {
        super(serviceName,
            new QName[] {usWeatherSoapQName },
            (new USWeather_SerializerRegistry()).getRegistry()
            );
    }
    
    public Remote getPort(QName portName, Class serviceDefInterface)
        throws ServiceException
    {
        try {
            // Port name and interface must both match; the right interface under another port name
            // falls through to the base class.
            if (portName.equals(usWeatherSoapQName) &&
                serviceDefInterface.equals(USWeatherSoap_PortClass)) {
                return getUSWeatherSoap();
            }
        } catch (Exception e) {
            // Any failure while building the stub is reported as a ServiceException, as getPort
            // declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }
    
    public Remote getPort(Class serviceDefInterface)
        throws ServiceException
    {
        try {
            // Matching on the interface alone is enough here, since the service has a single port.
            if (serviceDefInterface.equals(USWeatherSoap_PortClass)) {
                return getUSWeatherSoap();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }
    
    public USWeatherSoap getUSWeatherSoap() {
        // No SOAP roles are assigned to the port's handler chain.
        String[] roles = new String[] {};
        // begin HandlerChain
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry()
            .getHandlerChain(usWeatherSoapQName));
        handlerChain.setRoles(roles);
        // end HandlerChain
        USWeatherSoap_Stub _stub = 
            new USWeatherSoap_Stub(handlerChain);
        try {
            // Without this step the stub's body serializers would stay null; failures other than
            // JAXRPCException are wrapped in one, since this method declares no checked
            // exceptions.
            _stub._initialize(super.internalTypeRegistry);
            return _stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
}
