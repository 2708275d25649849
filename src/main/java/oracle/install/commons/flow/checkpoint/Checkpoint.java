/*
 * Holds the resume point of a flow: the id of the last state reached and a time. Its bean
 * properties LastStateId and Time belong to a bean named Checkpoint, so the bean store can write
 * it to XML and read it back.
 */
package oracle.install.commons.flow.checkpoint;

import java.util.Date;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef ( "Checkpoint" )
public class Checkpoint
{
    private String lastStateId;

    private Date time;

    @PropertyDef ( "LastStateId" )
    public String getLastStateId ()
    {
        return lastStateId;
    }

    public void setLastStateId ( String lastStateId )
    {
        this.lastStateId = lastStateId;
    }

    @PropertyDef ( "Time" )
    public Date getTime ()
    {
        return time;
    }

    public void setTime ( Date time )
    {
        this.time = time;
    }
}
