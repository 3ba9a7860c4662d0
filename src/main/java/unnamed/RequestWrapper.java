/*
 * Holds a TxRequest2 reference in a public final field. It can only be built through the
 * RequestWrapperAccess constructor.
 */
package unnamed;

public class RequestWrapper {
        public final TxRequest2 source;

        private RequestWrapper(TxRequest2 source) {
            this.source = source;
        }

        public RequestWrapper(TxRequest2 source, RequestWrapperAccess access) {
            this(source);
        }
}
