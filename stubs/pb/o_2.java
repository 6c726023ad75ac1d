// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (In-App Messaging is
// not served here) under its minified name; only its type is named.
package pb;

public interface o_2 {
}
