/*
 * Mutable paging state: request id, page number, page size and total.
 */
package app.content.sdk.core.net.config;

public class ResultPool {

    public String requestId;
    public int pageNum;
    public int pageSize;
    public int total;
}
