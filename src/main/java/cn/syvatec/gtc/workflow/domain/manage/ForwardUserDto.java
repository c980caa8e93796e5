/*
 * Lombok-generated data holder carrying the role id, user names and mode chosen when forwarding a
 * task.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Accessors(prefix = "")
@Data
public class ForwardUserDto implements Serializable {

    private String selectRoleId;

    private String selectUserNames;

    private String mode;

}
