/*
 * Builds the type mapping registry for the weather service: it starts from the standard registry
 * and adds to its literal mapping one serializer each for the request and response wrappers. Each
 * serializer object serves as both serializer and deserializer through singleton factories, so
 * lookups by class and XML type from the stub return these same instances.
 */
package webservice.usweather;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class USWeather_SerializerRegistry
    implements SerializerConstants
{
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // This is the same encoding-style key the stub and the literal serializers pass to
        // getSerializer, so their lookups find the entries added below.
        TypeMapping literalMapping = registry.getTypeMapping("");
        QName getWeatherReportQName = new QName("http://www.webserviceX.NET", "GetWeatherReport");
        // Type encoding is turned off, matching the literal style of the service's messages.
        Serializer getWeatherReportSerializer = new GetWeatherReport_LiteralSerializer(getWeatherReportQName, "", DONT_ENCODE_TYPE);
        registerSerializer(literalMapping, getWeatherReportClass, getWeatherReportQName, getWeatherReportSerializer);
        QName getWeatherReportResponseQName = new QName("http://www.webserviceX.NET", "GetWeatherReportResponse");
        Serializer getWeatherReportResponseSerializer = new GetWeatherReportResponse_LiteralSerializer(getWeatherReportResponseQName, "", DONT_ENCODE_TYPE);
        registerSerializer(literalMapping, getWeatherReportResponseClass, getWeatherReportResponseQName, getWeatherReportResponseSerializer);
        return registry;
    }
    
    /**
     * The cast requires the serializer to also implement Deserializer; both literal serializers
     * here satisfy that, and one instance is shared by both factories.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType,
        QName xmlType, Serializer ser)
    {
        mapping.register(
            javaType, xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
    
    static Class getWeatherReportClass = 
        GetWeatherReport.class;
    static Class getWeatherReportResponseClass = 
        GetWeatherReportResponse.class;
}
