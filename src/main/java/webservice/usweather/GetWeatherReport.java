package webservice.usweather;

/**
 * Holds the zip code of the weather report request. A null zip code is left out of the request.
 */
public class GetWeatherReport {
    
    /**
     * Starts null, so without setZipCode the request has no zip code.
     */
    protected String zipCode;
    
    public GetWeatherReport() {
    }
    
    public java.lang.String getZipCode() {
        return zipCode;
    }
    
    public void setZipCode(java.lang.String value) {
        zipCode = value;
    }
}
