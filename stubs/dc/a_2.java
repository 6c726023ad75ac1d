// Stand-in for Firebase In-App Messaging's message Action (In-App Messaging is not served here) under
// its minified name; only its type is named.
package dc;

public final class a_2 {
}
