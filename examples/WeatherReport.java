import webservice.usweather.USWeatherClient;

/**
 * Prints the weather report for each zip code given, from the service at the address given.
 *
 * Run: java -cp CLASSPATH examples/WeatherReport.java ADDRESS [--user NAME:PASSWORD] ZIPCODE...
 */
public class WeatherReport {
    public static void main(String[] args) throws Exception {
        USWeatherClient client = new USWeatherClient();
        client.usweathersoapSetAddress(args[0]);
        int first = 1;
        // --user counts only as the second argument, right after ADDRESS; with it, zip codes start
        // at index 3.
        if (args.length > 2 && args[1].equals("--user")) {
            // The split is at the first colon, so the password may contain colons; with no colon,
            // substring throws.
            int colon = args[2].indexOf(':');
            client.usweathersoapSetUsername(args[2].substring(0, colon));
            client.usweathersoapSetPassword(args[2].substring(colon + 1));
            first = 3;
        }
        for (int i = first; i < args.length; i++) {
            System.out.println(args[i] + ": " + client.usweathersoapGetWeatherReport(args[i]));
        }
    }
}
