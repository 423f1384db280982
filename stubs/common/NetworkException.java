// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package common;

public class NetworkException extends Exception {}
