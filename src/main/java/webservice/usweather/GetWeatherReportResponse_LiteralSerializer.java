/*
 * Converts between GetWeatherReportResponse objects and literal XML whose only, optional child
 * element, GetWeatherReportResult, carries the report text. Both directions hand that child to the
 * string serializer that initialize looks up, so initialize must run before either is used.
 * Reading builds a fresh bean, consumes the child if it is present, and then requires the
 * enclosing element to end. Writing emits the child only when the result is non-null, so a null
 * result makes an empty wrapper element.
 */
package webservice.usweather;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GetWeatherReportResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName getWeatherReportResultQName = new QName("http://www.webserviceX.NET", "GetWeatherReportResult");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both doDeserialize and doSerialize call through it.
     */
    private CombinedSerializer stringSerializer;
    
    public GetWeatherReportResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, DONT_ENCODE_TYPE);
    }
    
    public GetWeatherReportResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, NULLABLE, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Takes the registry's serializer for java.lang.String and the xsd:string type, cast to
        // CombinedSerializer so it can be called with an element name, reader or writer, and
        // context.
        stringSerializer = (CombinedSerializer) registry.getSerializer(
            "", java.lang.String.class, stringTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        GetWeatherReportResponse instance = new GetWeatherReportResponse();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child, or to its end tag if it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // An absent child leaves the result null and the reader already on the end tag; any other
        // child element fails the END check below.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(getWeatherReportResultQName))
        {
            member = stringSerializer.deserialize(
                getWeatherReportResultQName, reader, context);
            // A null from the string serializer is treated as an error instead of being stored as
            // a null result.
            if (member != null)
                instance.setGetWeatherReportResult((java.lang.String) member);
            else
                throw new DeserializationException("literal.unexpectedNull");
            // Steps past the child so the reader should now sit on the wrapper's end tag.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The element carries no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
    }
    
    public void doSerialize(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        GetWeatherReportResponse instance = (GetWeatherReportResponse) obj;
        // Skipping the child for a null result keeps the round trip consistent: doDeserialize
        // reads an empty wrapper back as a null result.
        if (instance.getGetWeatherReportResult() != null)
            stringSerializer.serialize(instance.getGetWeatherReportResult(),
                getWeatherReportResultQName, null, writer, context);
    }
}
