/*
 * Extracts bare key=value setup arguments and, through one lazily created OiicBaseApp subclass,
 * validates options and prints usage. validateArguments and showUsage both go through the same
 * static delegate. Each of those calls first sets the delegate's context field, and
 * setupAppProperties reads it to decide which options are offered. Deprecated options are dropped
 * in every context, undocumented ones are kept only while validating, and auxiliary ones are added
 * only for usage help.
 */
package oracle.install.driver.oui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.sysman.oii.oiic.OiicBaseApp;
import oracle.sysman.oii.oiic.OiicCmdLineProperty;
import oracle.sysman.oii.oiic.OiicInvalidCmdLineException;

/**
 * A helper utility class.
 */
class OUICommandHelper {

    /**
     * Get setup phase arguments.
     *
     * @param args command-line arguments
     * @return setup phase arguments.
     */
    public static Map<String, String> getSetupArguments(String... args) {
        // Only tokens that do not start with "-" and contain '=' are kept. For example,
        // {"-silent", "KEY=v", "foo"} yields {KEY=v}. A null array yields an empty map.
        Map<String, String> setupArgs = new HashMap<String, String>();
        if (args != null) {
            for (String arg: args) {
                if (!arg.startsWith("-")) {
                    // Extract arguments from command-line
                    int eqIndex = arg.indexOf('=');
                    if (eqIndex != -1) {
                        // Splits at the first '=', so "A=b=c" maps A to "b=c" and "=x" maps an
                        // empty key to "x". A repeated key keeps its last value.
                        String key = arg.substring(0, eqIndex);
                        String value = arg.substring(eqIndex + 1);
                        setupArgs.put(key, value);
                    }
                }
            }
        }
        return setupArgs;
    }

    /**
     * Validate command-line arguments.
     *
     * @param args command-line arguments.
     * @return valid command-line arguments.
     * @throws IllegalArgumentException if validation fails.
     */
    public static String[] validateArguments(String... args) {
        // Returns the arguments with auxiliary options stripped, after the base class has
        // processed them. Any rejection surfaces as IllegalArgumentException.
        return getDelegate().validate(args);
    }

    /**
     * Display command-line usage information.
     */
    public static void showUsage() {
        // Runs in the usage context, so the help lists the auxiliary options and hides
        // undocumented and deprecated ones.
        getDelegate().displayHelp();
    }

    /**
     * Created on first use and shared by validation and usage. The context left by one call stays
     * in place until the next call sets it again.
     */
    private static OUIDelegate delegate = null;

    private static OUIDelegate getDelegate() {
        if (delegate == null) {
            delegate = new OUIDelegate();
        }
        return delegate;
    }

    /**
     * Adjusts the base application's option list according to the context set by displayHelp or
     * validate.
     */
    static class OUIDelegate extends OiicBaseApp {

        private static final String APP_NAME = "oui";
        private static final String SYSTEM_PROPERTY_PREFIX = "oracle.installer.";

        /**
         * Auxiliary command-line options.
         */
        private static final List<String> AUXILIARY_OPTIONS = Arrays.asList(new String[] {
            "executePrereqs",
            "ignorePrereq",
            "ignoreInternalDriverError",
            "downloadUpdates"
        });

        /**
         * Undocumented command-line options.
         */
        private static final List<String> UNDOCUMENTED_OPTIONS = Arrays.asList(new String[] {
            "sourceLoc",
            "nowait",
            "patchsetBugListFile",
            "globalvarxml"
        });

        /**
         * Deprecated command-line options
         */
        private static final List<String> DEPRECATED_OPTIONS = Arrays.asList(new String[] {
            "addLangs",
            "addNode",
            "ignorePatchConflicts",
            "record",
            "destinationFile",
            "removeallfiles",
            "removeAllPatches",
            "updateNodeList",
            "nobackground",
            "nowarningonremovefiles",
            "noclusterEnabled",
            "oneclick",
            "deinstall"
        });

        private static final String ARGS_PREFIX = "cmdlnOption";
        private static final String HELPID_SUFFIX = "usageHelp";
        private static final String MESSAGE_BUNDLE = "oracle.install.driver.oui.resource.StringResourceBundle";

        private static final int CONTEXT_VALIDATE_ARGUMENTS = 1;
        private static final int CONTEXT_SHOW_USAGE = 2;

        /**
         * Stays 0 until displayHelp or validate runs. In that state setupAppProperties drops both
         * deprecated and undocumented options and adds no auxiliary ones.
         */
        private int context;

        public OUIDelegate() {
            super(APP_NAME);
        }

        protected String getSystemPropertyPrefix() {
            return SYSTEM_PROPERTY_PREFIX;
        }

        @Override
        protected List setupAppProperties() throws OiicInvalidCmdLineException {
            List<OiicCmdLineProperty> source = super.setupAppProperties();
            List<OiicCmdLineProperty> allowedOptions = new ArrayList<OiicCmdLineProperty>();

            for (OiicCmdLineProperty option : source) {
                // Names are compared without a leading dash and are case-sensitive, matching the
                // entries of the three lists.
                String name = option.getNameFromType();
                // Skip deprecated options.
                if (DEPRECATED_OPTIONS.contains(name)) {
                    continue;
                }
                // Skip undocumented options when not validating arguments.
                if (context != CONTEXT_VALIDATE_ARGUMENTS && UNDOCUMENTED_OPTIONS.contains(name)) {
                    continue;
                }
                allowedOptions.add(option);
            }

            if (context == CONTEXT_SHOW_USAGE) {
                // Add auxiliary options.
                for (String option : AUXILIARY_OPTIONS) {
                    OiicCmdLineProperty property = new OiicCmdLineProperty(option, 1);
                    property.setHelpId(
                        String.format("%s.%s.%s@%s", ARGS_PREFIX, option, HELPID_SUFFIX, MESSAGE_BUNDLE));
                    allowedOptions.add(property);
                }
            }
            return allowedOptions;
        }

        @Override
        public String displayHelp() {
            // Must be set before setDefaults and super.displayHelp, so that the option list they
            // use includes the auxiliary entries.
            this.context = CONTEXT_SHOW_USAGE;
            setDefaults();
            return super.displayHelp();
        }

        public String[] validate(String... args) {
            try {
                // Set first so that undocumented options such as -sourceLoc are accepted while the
                // command line is processed.
                this.context = CONTEXT_VALIDATE_ARGUMENTS;
                // Drop auxiliary options.
                ArrayList<String> newArgs = new ArrayList<String>();
                // The list returned by Arrays.asList is fixed-size, so the arguments are copied
                // into an ArrayList before any iterator removal. This also leaves the caller's
                // array untouched.
                newArgs.addAll(Arrays.asList(args));
                for (Iterator<String> i = newArgs.iterator(); i.hasNext();) {
                    String arg = i.next();
                    // Non-dash tokens, such as option values and key=value setup arguments, pass
                    // through unchecked.
                    if (!arg.startsWith("-")) {
                        continue;
                    }
                    // "-ignorePrereq" becomes "ignorePrereq", matches, and is removed. The base
                    // class never sees it, and the returned array omits it.
                    if (AUXILIARY_OPTIONS.contains(arg.substring(1))) {
                        i.remove();
                        continue;
                    }
                    // When option '-arg' uses boolean type, it does not validate the existence of '=' in 'arg'.
                    // Reject options that contain '='.
                    if (arg.contains("=")) {
                        ErrorInfo errorInfo = ErrorInfo.getInstance(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG, arg);
                        throw new IllegalArgumentException(errorInfo.getMessage());
                    }
                }
                args = newArgs.toArray(new String[0]);
                super.processCommandLine(args);
                return args;
            } catch (OiicInvalidCmdLineException e) {
                // Turns the base class's checked exception into the IllegalArgumentException that
                // callers of validateArguments expect, keeping its message.
                throw new IllegalArgumentException(e.getErrorMessage());
            }
        }
    }
}
