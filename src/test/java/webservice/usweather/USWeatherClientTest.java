/*
 * Starts two server processes from stubs/ before any test, one open and one demanding user alice
 * with password secret, and reads each endpoint address from its first output line; tests aim
 * clients or ports at them and compare replies, and the processes are destroyed after the last
 * test.
 */
package webservice.usweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the client against the stand-in service in stubs/, started as a user starts it.
 */
public class USWeatherClientTest {
    /**
     * Report the server returns for zip code 10001, expected by every test that gets a report.
     */
    private static final String NEW_YORK = "New York, NY: overcast, 41 F, wind NW at 12 mph, humidity 58%";
    private static final List<Process> servers = new ArrayList<>();
    private static String address;
    private static String securedAddress;

    @BeforeClass
    public static void startStandIns() throws Exception {
        address = startStandIn();
        // No arguments gives an open server; two give the user name and password it checks with
        // basic authentication.
        securedAddress = startStandIn("alice", "secret");
    }

    @AfterClass
    public static void stopStandIns() {
        servers.forEach(Process::destroy);
    }

    /**
     * Port 0 lets the server take a free port; readLine blocks until it prints its address.
     */
    private static String startStandIn(String... credentials) throws Exception {
        List<String> command = new ArrayList<>(List.of(
            System.getProperty("java.home") + "/bin/java", "stubs/USWeatherServer.java", "0"));
        command.addAll(List.of(credentials));
        Process server = new ProcessBuilder(command)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        servers.add(server);
        // The stand-in prints its endpoint address once it listens.
        return new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    private static USWeatherClient clientAt(String endpoint) {
        USWeatherClient client = new USWeatherClient();
        client.usweathersoapSetAddress(endpoint);
        return client;
    }

    @Test
    public void getsTheReportForAZipCode() throws Exception {
        assertEquals(NEW_YORK, clientAt(address).usweathersoapGetWeatherReport("10001"));
    }

    @Test
    public void unknownOrMissingZipCodeGivesNull() throws Exception {
        USWeatherClient client = clientAt(address);
        // 99999 has no report, and a null zip code is left out of the request; both answers lack a
        // result element.
        assertNull(client.usweathersoapGetWeatherReport("99999"));
        assertNull(client.usweathersoapGetWeatherReport(null));
    }

    @Test
    public void laterCallsGoToTheNewAddress() throws Exception {
        int unused;
        // Opening then closing a socket on port 0 yields a port nothing listens on, so the first
        // call fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            unused = socket.getLocalPort();
        }
        USWeatherClient client = clientAt("http://127.0.0.1:" + unused + "/usweather.asmx");
        assertThrows(RemoteException.class, () -> client.usweathersoapGetWeatherReport("10001"));
        client.usweathersoapSetAddress(address);
        assertEquals(NEW_YORK, client.usweathersoapGetWeatherReport("10001"));
    }

    @Test
    public void sendsUserNameAndPassword() throws Exception {
        USWeatherClient client = clientAt(securedAddress);
        // No credentials and then a wrong password each get a 401, which surfaces as
        // RemoteException.
        assertThrows(RemoteException.class, () -> client.usweathersoapGetWeatherReport("10001"));
        client.usweathersoapSetUsername("alice");
        client.usweathersoapSetPassword("wrong");
        assertThrows(RemoteException.class, () -> client.usweathersoapGetWeatherReport("10001"));
        client.usweathersoapSetPassword("secret");
        assertEquals(NEW_YORK, client.usweathersoapGetWeatherReport("10001"));
    }

    @Test
    public void looksThePortUpThroughTheService() throws Exception {
        USWeather_Impl service = new USWeather_Impl();
        QName portName = new QName("http://www.webserviceX.NET", "USWeatherSoap");
        // Asks for the same port by name and interface, by interface alone, and through the typed
        // getter.
        USWeatherSoap[] ports = {
            (USWeatherSoap) service.getPort(portName, USWeatherSoap.class),
            (USWeatherSoap) service.getPort(USWeatherSoap.class),
            service.getUSWeatherSoap()
        };
        // Each port is pointed at the local server through the standard endpoint property before
        // calling.
        for (USWeatherSoap port : ports) {
            ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
            assertEquals(NEW_YORK, port.getWeatherReport("10001"));
        }
    }

    @Test
    public void unknownPortNameOrInterfaceIsAServiceException() {
        USWeather_Impl service = new USWeather_Impl();
        // A port name the service doesn't serve, or an interface it doesn't implement, is refused.
        assertThrows(ServiceException.class, () -> service.getPort(
            new QName("http://www.webserviceX.NET", "USWeatherHttpGet"), USWeatherSoap.class));
        assertThrows(ServiceException.class, () -> service.getPort(java.rmi.Remote.class));
    }
}
