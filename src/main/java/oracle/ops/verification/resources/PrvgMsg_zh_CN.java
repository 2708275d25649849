/*
 * Supplies Simplified Chinese text for verification messages as a ListResourceBundle, keyed by
 * numeric message ID strings. Each value is a three-element String array: the message text, then a
 * cause line, then an action line, each line starting with its localized label. ResourceBundle
 * selects this class for the zh_CN locale by its name suffix and reads the table through
 * getContents. The entries cover network CRS resource and DHCP checks, a logical volume count, the
 * hostname length check and one test message.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Values are String arrays rather than Strings, so lookups must go through getObject or
 * getStringArray; getString on any of these keys would throw ClassCastException.
 */
public class PrvgMsg_zh_CN extends ListResourceBundle implements PrvgMsgID {
   @Override
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Each row pairs a key with its value, and ListResourceBundle throws NullPointerException on
    * loading if any key or value is null. A {0} in a message marks where an argument such as the
    * node or device name is substituted.
    */
   private static final Object[][] contents = {
      { "5719", new String[] {
        "检查是否配置了网络 CRS 资源以及资源是否联机",
        "*原因:",
        "*操作:"
      } },
      { "5720", new String[] {
        "网络 CRS 资源已配置且联机",
        "*原因:",
        "*操作:"
      } },
      { "5721", new String[] {
        "网络 CRS 资源脱机或未配置。继续进行 DHCP 检查。",
        "*原因:",
        "*操作:"
      } },
      { "5722", new String[] {
        "检查是否配置了网络 CRS 资源以获取 DHCP IP 地址",
        "*原因:",
        "*操作:"
      } },
      { "5723", new String[] {
        "网络 CRS 资源已配置为使用 DHCP 提供的 IP 地址",
        "*原因: 配置为请求 DHCP 服务器提供 IP 地址的网络 CRS 资源已联机。",
        "*操作: 当配置为使用 DHCP 提供的 IP 地址的网络 CRS 资源联机时, 不能执行此检查。"
      } },
      { "5724", new String[] {
        "网络 CRS 资源未使用 DHCP 提供的 IP 地址。继续进行 DHCP 检查。",
        "*原因:",
        "*操作:"
      } },
      /* LV count check */
     {"7040",new String[] {
        "无法获取 \"{0}\" 的 LV 计数",
        "*原因: 无法获取指定设备的逻辑卷信息。",
        "*操作: 确保指定的设备可用。"
        }},

      /* Hostname length check */
      { "10500", new String[] {
        "检查主机名的长度",
        "*原因:",
        "*操作:"
      } },
      { "10501", new String[] {
        "无法在节点 \"{0}\" 上执行主机名长度检查",
        "*原因: 无法在指示的节点上检索主机名的长度。",
        "*操作: 登录节点以检查主机名长度, 对于 11gR2 之前的数据库发行版, 长度应小于 8 个字符。"
      } },
      {
        "10502", new String[] {
        "节点 \"{0}\" 上的主机名长度大于 8 个字符",
        "*原因: 主机名长度应小于等于 8 个字符, 否则 11gR2 之前的数据库发行版无法正常运行。",
        "*操作: 重命名主机, 使长度小于等于 8 个字符。"
      } },
      { "10503", new String[] {
                "主机名长度检查通过",
                "*原因:",
                "*操作:"
      } },
      { "10504", new String[] {
                "主机名长度检查失败",
                "*原因:",
                "*操作:"
      } },
      { "10505", new String[] {
                "此先决条件将验证主机名的长度",
                "*原因:",
                "*操作:"
       } },
      { "10506", new String[] {
            "主机名长度",
            "*原因:",
            "*操作:"
      } },

      //test Msg just for the purpose of testing
      {
        "99999", new String[] {
                "伪消息",
                "原因",
                "操作"
      } },
    };
}
