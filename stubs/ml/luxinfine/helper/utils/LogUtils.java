// Stand-in (stubs/) for the maker's helper library ml.luxinfine.helper; it can't be had here.
package ml.luxinfine.helper.utils;

public class LogUtils
{
    public static void severe(Throwable throwable, String message)
    {
        System.err.println("SEVERE: " + message);
        throwable.printStackTrace();
    }
}
