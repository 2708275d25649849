/*
 * Two kinds of task message, each holding the fixed suffix that getMsgIDExtn returns.
 */
package oracle.cluster.verification.pluggable;

public enum PluggableMsgType
{
    TASK_ELEMENT_NAME("ELEMENT_NAME"),
    TASK_DESCRIPTION("DESC");

    private String m_msgExt;

    private PluggableMsgType(String msgExt)
    {
        m_msgExt = msgExt;
    }

    public String getMsgIDExtn()
    {
        return m_msgExt;
    }

}
