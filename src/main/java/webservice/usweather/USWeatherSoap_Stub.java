/*
 * Client stub that performs the weather-report call over SOAP. getWeatherReport wraps the zip code
 * in a GetWeatherReport body block, sends it to the address held in the endpoint property, and
 * unwraps the GetWeatherReportResponse that the base class's receive path builds by calling
 * _readFirstBodyElement. The two body serializers are instance fields filled by _initialize, so
 * the stub must be initialized with the type registry before any call. The operation code stored
 * on the request is what routes the reply to the matching deserializer.
 */
package webservice.usweather;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class USWeatherSoap_Stub extends StubBase implements webservice.usweather.USWeatherSoap {
    public USWeatherSoap_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Default endpoint; callers may replace it through the same property before calling, as
        // USWeatherClient does.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "http://www.webservicex.net/usweather.asmx");
    }
    
    
    // primary methods
    
    public String getWeatherReport(String zipCode)
        throws RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Stored on the request so _readFirstBodyElement can pick the matching response
            // deserializer when the reply arrives.
            _request.setOperationCode(GET_WEATHER_REPORT_OPCODE);
            GetWeatherReport _requestWrapper = new GetWeatherReport();
            _requestWrapper.setZipCode(zipCode);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(getWeatherReportElementQName);
            _bodyBlock.setValue(_requestWrapper);
            // Set by _initialize; before that it is null.
            _bodyBlock.setSerializer(getWeatherReportSerializer);
            _request.setBody(_bodyBlock);
        // SOAPAction header value for this operation, placed on the message context before
        // sending.
        _state.getMessageContext().setProperty("http.soap.action", "http://www.webserviceX.NET/GetWeatherReport");
            // The endpoint is read at call time, so a property change takes effect on the next
            // call.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _output;
            _output = _state.getResponse().getBody().getValue();
            GetWeatherReportResponse _wrapper;
            // The body value is either a deserialization state holding the instance or the
            // response bean itself; both paths yield the wrapper, and a missing result comes back
            // as null.
            _wrapper = (_output instanceof SOAPDeserializationState) ? (GetWeatherReportResponse)((SOAPDeserializationState)_output).getInstance() : (GetWeatherReportResponse)_output;
            return _wrapper.getGetWeatherReportResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    // helpers
    
    protected void _readFirstBodyElement(XMLReader bodyReader,
        SOAPDeserializationContext context, StreamingSenderState _state)
        throws Exception
    {
        // Only GET_WEATHER_REPORT_OPCODE is known; any other code raises a SenderException
        // carrying that code as text.
        int opcode = _state.getRequest().getOperationCode();
        switch (opcode) {
        case GET_WEATHER_REPORT_OPCODE:
            _deserialize_GetWeatherReport(bodyReader, context, _state);
            return;
        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }
    
    /**
     * Reads the response element with the literal response serializer and stores the result as the
     * response body, where getWeatherReport reads it after _send returns.
     */
    private void _deserialize_GetWeatherReport(XMLReader bodyReader,
        SOAPDeserializationContext context, StreamingSenderState _state)
        throws Exception
    {
        Object _ret;
        _ret = getWeatherReportResponseSerializer.deserialize(getWeatherReportResponseElementQName, bodyReader, context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getWeatherReportResponseElementQName);
        _bodyBlock.setValue(_ret);
        _state.getResponse().setBody(_bodyBlock);
    }
    
    protected java.lang.String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }
    
    public java.lang.String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    public java.lang.String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * The encoding style is fixed; any attempt to change it throws.
     */
    public void _setEncodingStyle(java.lang.String encodingStyle) {
        throw new java.lang.UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Pairs the prefix ns0 with the service namespace for declarations on outgoing messages.
     */
    protected java.lang.String[] _getNamespaceDeclarations() {
        return namespaceDeclarations;
    }
    
    /**
     * Empty, so the stub declares no SOAP headers as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Must run before getWeatherReport: after the base class's own initialization, it fills both
     * serializer fields by looking them up under each wrapper class and its XML type name.
     */
    public void _initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    super._initialize(registry);
        getWeatherReportSerializer = (CombinedSerializer) registry.getSerializer(
            "", getWeatherReportClass, getWeatherReportTypeQName);
        getWeatherReportResponseSerializer = (CombinedSerializer) registry.getSerializer(
            "", getWeatherReportResponseClass, getWeatherReportResponseTypeQName);
    }
    
    private static final QName _portName = new QName("http://www.webserviceX.NET", "USWeatherSoap");
    /**
     * Matched in _readFirstBodyElement; this stub has just this one operation.
     */
    private static final int GET_WEATHER_REPORT_OPCODE = 0;
    /**
     * Element and type names are equal QNames: the element name labels body blocks, while the type
     * name is used to look up the serializer.
     */
    private static final QName getWeatherReportElementQName = new QName("http://www.webserviceX.NET", "GetWeatherReport");
    private static final QName getWeatherReportTypeQName = new QName("http://www.webserviceX.NET", "GetWeatherReport");
    private CombinedSerializer getWeatherReportSerializer;
    private static final QName getWeatherReportResponseElementQName = new QName("http://www.webserviceX.NET", "GetWeatherReportResponse");
    private static final QName getWeatherReportResponseTypeQName = new QName("http://www.webserviceX.NET", "GetWeatherReportResponse");
    private CombinedSerializer getWeatherReportResponseSerializer;
    private static final java.lang.String[] namespaceDeclarations =
        new java.lang.String[] {"ns0", "http://www.webserviceX.NET"};
    private static final QName[] understoodHeaderNames =
        new QName[] {};
    static Class getWeatherReportClass = 
        GetWeatherReport.class;
    static Class getWeatherReportResponseClass = 
        GetWeatherReportResponse.class;
}
