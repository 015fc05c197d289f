/*
 * Converts between GetWeatherReport request beans and literal XML holding a single optional
 * ZipCode child element. initialize must be called first because reading and writing both pass the
 * zip code to the string serializer it fetches from the registry. Deserializing creates a new
 * bean, reads ZipCode when it is the first child, and insists the wrapper closes right after.
 * Serializing writes ZipCode only when it is non-null.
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

public class GetWeatherReport_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName zipCodeQName = new QName("http://www.webserviceX.NET", "ZipCode");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize; used by both directions.
     */
    private CombinedSerializer stringSerializer;
    
    public GetWeatherReport_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, DONT_ENCODE_TYPE);
    }
    
    public GetWeatherReport_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, NULLABLE, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Fetches the String serializer for xsd:string and casts it so the QName-based serialize
        // and deserialize calls are available.
        stringSerializer = (CombinedSerializer) registry.getSerializer(
            "", java.lang.String.class, stringTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        GetWeatherReport instance = new GetWeatherReport();
        Object member = null;
        QName elementName;
        // Advances to the first child element or, for an empty wrapper, straight to the end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // With no ZipCode child the zip code stays null; an unexpected child makes the END check
        // below throw.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(zipCodeQName))
        {
            member = stringSerializer.deserialize(zipCodeQName, reader,
                context);
            // A null result from the string serializer is rejected instead of being stored.
            if (member != null)
                instance.setZipCode((java.lang.String) member);
            else
                throw new DeserializationException("literal.unexpectedNull");
            // Leaves the ZipCode element so the end-tag check sees the wrapper closing.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes belong to this element.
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
        GetWeatherReport instance = (GetWeatherReport) obj;
        // A null zip code writes an empty request wrapper, which doDeserialize reads back as a
        // null zip code.
        if (instance.getZipCode() != null)
            stringSerializer.serialize(instance.getZipCode(),
                zipCodeQName, null, writer, context);
    }
}
