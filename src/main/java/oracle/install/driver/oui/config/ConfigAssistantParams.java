/*
 * Carries the inputs for one config assistant: its name, a list of plain arguments, a map of
 * secret arguments, and a map of regular expressions for secret parameters. The argument list and
 * the secret map start out empty, while the regex map starts out null. Each setter replaces the
 * stored reference rather than copying the value.
 */
package oracle.install.driver.oui.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds config assistant parameters
 */
public class ConfigAssistantParams
{
    /**
     * Stays null until it is set, unlike the two argument collections.
     */
    private Map<String ,String> secretParamRegexMap;

    private String assistantName;

    /**
     * The getters return these live collections, so callers can add entries directly without
     * calling a setter.
     */
    private List<String> arguments = new ArrayList<String>();
    private Map<String,String> secretArguments = new HashMap<String,String>();

    public ConfigAssistantParams(String toolName)
    {
        this.assistantName = toolName;
    }

    public List<String> getArguments()
    {
        return arguments;
    }

    public void setArguments(List<String> arguments)
    {
        this.arguments = arguments;
    }

    public Map<String,String> getSecretArguments()
    {
        return secretArguments;
    }

    public void setSecretArguments(Map<String,String> secretArguments)
    {
        this.secretArguments = secretArguments;
    }

    public String getAssistantName()
    {
        return assistantName;
    }

    public void setAssistantName(String assistantName)
    {
        this.assistantName = assistantName;
    }

    public Map<String ,String> getSecretParamRegexMap()
    {
        return secretParamRegexMap;
    }

    public void setSecretParamRegexMap(Map<String ,String> secretParamRegexMap)
    {
        this.secretParamRegexMap = secretParamRegexMap;
    }
}
