/*
 * Wraps the service in a simple client: the constructor builds the service, gets its port, and
 * keeps that port both as the typed interface for calls and as a Stub for properties. Username,
 * password and endpoint setters write stub properties, so each must be called before the request
 * it should affect.
 */
package webservice.usweather;

import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

public class USWeatherClient {

	private USWeather usWeather;
	private USWeatherSoap usWeatherSoap;
	private Stub usWeatherSoapStub;

	public USWeatherClient() {
		usWeather = new webservice.usweather.USWeather_Impl();
		usWeatherSoap = usWeather.getUSWeatherSoap();
		// The same object is held twice; the cast works because the port is a stub object that
		// implements Stub.
		usWeatherSoapStub = (Stub) usWeatherSoap;
	}

	public String usweathersoapGetWeatherReport(String zipCode)
			throws RemoteException {
		return usWeatherSoap.getWeatherReport(zipCode);
	}

	public void usweathersoapSetUsername(String inUserName) {
		usWeatherSoapStub
				._setProperty(
						Stub.USERNAME_PROPERTY,
						inUserName);
	}

	public void usweathersoapSetPassword(String inPassword) {
		usWeatherSoapStub
				._setProperty(
						Stub.PASSWORD_PROPERTY,
						inPassword);
	}

	public void usweathersoapSetAddress(String inAddress) {
		usWeatherSoapStub
				._setProperty(
						Stub.ENDPOINT_ADDRESS_PROPERTY,
						inAddress);
	}

}
