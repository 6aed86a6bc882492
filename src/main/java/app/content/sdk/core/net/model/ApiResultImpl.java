/*
 * Adds nothing to ApiResultBase and carries only code, message and reqId.
 */
package app.content.sdk.core.net.model;

public class ApiResultImpl extends ApiResultBase {
}
