/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package ad.nativead.download.request.model;

public class PendingRequest {
}
