/*
 * Describes an executable to run: its name, a directory, an ordered argument list, its type, its
 * result type, reference data and a local-node flag. getExecutableNameWithPath builds the full
 * path from the directory when one is set, or else from the VerificationUtil subdirectory path.
 * The constructor creates the argument list, and callers then append arguments, insert them at an
 * index or replace them by name.
 */
package oracle.cluster.verification.pluggable;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.util.VerificationUtil;

public class ExecutableInfo
{
    private String m_executableName;
    private String m_executablePath;
    private ExecutableType m_executableType;
    private List<ExecutableArgument> m_executableArgs;
    private ExecutableResultType m_executableResultType;
    private ReferenceInfo m_refInfo;
    /**
     * Defaults to false until setLocalNodeCheck is called.
     */
    private boolean m_localNodeCheck;
    private boolean m_rootPrivReq;

    public ExecutableInfo(String execName, ExecutableType execType,
            ExecutableResultType execResType)
    {
        this(execName, execType, execResType, null);
    }

    public ExecutableInfo(String execName, ExecutableType execType,
            ExecutableResultType execResType, ReferenceInfo refInfo)
    {
        m_executableName = execName;
        // The list is created here and never reassigned, so getExecutableArgs does not return null
        // and every caller gets this same list.
        m_executableArgs = new ArrayList<ExecutableArgument>();
        m_executableType = execType;
        m_executableResultType = execResType;
        m_refInfo = refInfo;
    }

    public String getExecutableNameWithPath()
    {
        // An empty path counts as unset: path "dir" with name "chk" gives "dir" + separator +
        // "chk", while a null or "" path yields the subdirectory path directly followed by the
        // name, with no separator added here.
        if (m_executablePath != null && m_executablePath.length() >= 1)
        {
            return (m_executablePath
                    + System.getProperty("file.separator")
                    + m_executableName);
        }
        return (VerificationUtil.getCVUSubDirPath() + m_executableName);
    }

    public String getExecutableName()
    {
        return m_executableName;
    }

    public List<ExecutableArgument> getExecutableArgs()
    {
        return m_executableArgs;
    }

    public void replaceExecArgument(ExecutableArgument eArg)
    {
        ExecutableArgument execArg = null;
        // Every argument whose name matches eArg's, ignoring case, is replaced, not just the
        // first; when none matches, the list is left unchanged and eArg is not added.
        for (int i = 0; i < m_executableArgs.size(); i++)
        {
            execArg = m_executableArgs.get(i);
            if (execArg.getArgName().equalsIgnoreCase(eArg.getArgName()))
            {
                m_executableArgs.set(i, eArg);
            }
        }
    }

    public void addExecArgument(int inx, ExecutableArgument eArg)
    {
        // Shifts later arguments right; inx must be from 0 to the current size, or List.add throws
        // IndexOutOfBoundsException.
        m_executableArgs.add(inx, eArg);
    }

    public void addExecArgument(ExecutableArgument eArg)
    {
        m_executableArgs.add(eArg);
    }

    public ExecutableResultType getResultType()
    {
        return m_executableResultType;
    }

    public ReferenceInfo getReferenceInfo()
    {
        return m_refInfo;
    }

    public boolean getLocalNodeCheck()
    {
        return m_localNodeCheck;
    }

    public void setExecutableName(String name)
    {
        m_executableName = name;
    }

    public void setExecutablePath(String path)
    {
        m_executablePath = path;
    }

    public void setExecutableType(ExecutableType type)
    {
        m_executableType = type;
    }

    public void setExecutableResultType(ExecutableResultType type)
    {
        m_executableResultType = type;
    }

    public void setReferenceInfo(ReferenceInfo refInfo)
    {
        m_refInfo = refInfo;
    }

    public void setLocalNodeCheck(boolean isLocal)
    {
        m_localNodeCheck = isLocal;
    }
}
