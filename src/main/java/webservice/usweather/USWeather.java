/*
 * Service interface whose one method hands out the SOAP port for weather-report requests.
 */
package webservice.usweather;

import javax.xml.rpc.Service;

public interface USWeather extends Service {
    
    public USWeatherSoap getUSWeatherSoap();
    
}
