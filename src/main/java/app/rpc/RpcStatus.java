/*
 * RPC status code with a description; code 0 means OK, and toString prints both, e.g.
 * Status{code=0, description=null}.
 */
package app.rpc;

public final class RpcStatus {
    public final int code;
    public final String description;

    public RpcStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
