/*
 * Remote interface for the single operation, which takes a zip code and returns the report text.
 */
package webservice.usweather;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface USWeatherSoap extends Remote {

	public String getWeatherReport(String zipCode)
			throws RemoteException;

}
