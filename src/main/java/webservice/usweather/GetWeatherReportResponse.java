/*
 * Holds the one string result of a weather-report call; the response serializer fills it through
 * the setter, and the stub hands it back to callers through the getter.
 */
package webservice.usweather;

public class GetWeatherReportResponse {
    
    protected String getWeatherReportResult;
    
    public GetWeatherReportResponse() {
    }
    
    public GetWeatherReportResponse(java.lang.String _getWeatherReportResult) {
        this.getWeatherReportResult = _getWeatherReportResult;
    }
    
    public java.lang.String getGetWeatherReportResult() {
        return getWeatherReportResult;
    }
    
    public void setGetWeatherReportResult(java.lang.String value) {
        getWeatherReportResult = value;
    }
}
